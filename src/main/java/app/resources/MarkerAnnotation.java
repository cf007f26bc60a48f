/*
 * Runtime-retained meta-annotation with no elements; its target lets it sit only on other
 * annotation types, as on ConfigAnnotation2.
 */
package app.resources;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value=RetentionPolicy.RUNTIME)
@Target(value=ElementType.ANNOTATION_TYPE)
public @interface MarkerAnnotation {
}
