/*
 * Documented annotation for methods and constructors, kept in class files, with a boolean flag
 * defaulting to false and two regex-marked strings defaulting to empty.
 */
package app.resources;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.RegEx;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface  MethodMarker2 {

    boolean flag() default false;

    @RegEx
    String name() default "";

    @RegEx
    String description() default "";
}
