/*
 * Runtime-retained, documented marker with no elements, itself carrying MarkerAnnotation.
 */
package app.resources;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(value=RetentionPolicy.RUNTIME)
@MarkerAnnotation
public @interface ConfigAnnotation2 {
}
