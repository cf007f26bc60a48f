/*
 * Public, non-final class with no members, so subclasses inherit only Object's behaviour.
 */
package o;

public class EmptyBase {
}
