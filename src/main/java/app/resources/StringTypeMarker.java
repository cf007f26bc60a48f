/*
 * Documented type-use annotation kept in class files. Its only element is value, a regex-marked
 * string defaulting to empty, so uses may omit the element name.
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
@Target({ElementType.TYPE_USE})
public @interface StringTypeMarker {
  @RegEx
  String value() default "";
}
