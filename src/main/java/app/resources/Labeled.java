/*
 * Runtime-retained, documented annotation holding one optional string value, and itself carrying
 * Tagged.
 */
package app.resources;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(value=RetentionPolicy.RUNTIME)
@Tagged
public @interface Labeled {
    public String value() default "";
}
