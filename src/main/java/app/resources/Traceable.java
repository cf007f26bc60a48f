/*
 * Runtime annotation usable only on other annotation types, carrying an enabled flag that defaults
 * to true.
 */
package app.resources;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface Traceable {
    boolean enabled() default true;
}
