/*
 * Annotation whose ValuePattern regex matches exactly one Java identifier, such as fooBar1.
 */
package app.resources;

@ValuePattern(regex = "\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface IdentifierPattern {
}
