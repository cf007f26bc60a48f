/*
 * Holds Renderer, an annotation for type declarations that is kept in class files. Its three
 * string elements default to empty, and each carries a regex marker and a MethodDecl with a
 * declaration and an implementation pattern; the holder class itself cannot be instantiated.
 */
package app.resources;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.RegEx;

public final class DebugConstants {

  private DebugConstants() {
    throw new AssertionError("Debug should not be instantiated");
  }

  @Retention(RetentionPolicy.CLASS)
  @Target(ElementType.TYPE)
  public @interface Renderer {
    /**
     * Each declaration string ends in return and each implementation string closes the method and
     * class, so a value placed between them reads as the returned expression.
     */
    @RegEx
    @MethodDecl(
        declarationPattern = "class Renderer{String $text(){return ",
        implementationPattern = ";}}",
        inferrence = "JAVA")
    String renderText() default "";

    @RegEx
    @MethodDecl(
        declarationPattern = "class Renderer{boolean $hasChildren(){return ",
        implementationPattern = ";}}",
        inferrence = "JAVA")
    String renderHasChildren() default "";

    @RegEx
    @MethodDecl(
        declarationPattern = "class Renderer{Object[] $childrenArray(){return ",
        implementationPattern = ";}}",
        inferrence = "JAVA")
    String renderChildrenArray() default "";
  }
}
