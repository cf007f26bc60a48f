/*
 * Documented type-use annotation kept in class files, carrying two required long values, first and
 * second.
 */
package app.resources;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE_USE})
public @interface LongPairMarker {

  long first();

  long second();
}
