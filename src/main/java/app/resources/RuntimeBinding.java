/*
 * Source-retained annotation that the compiler discards, usable on fields, parameters, locals,
 * annotation types and methods. All five elements are optional, defaulting to void.class or empty
 * arrays.
 */
package app.resources;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.RegEx;

@Target({
    ElementType.FIELD,
    ElementType.PARAMETER,
    ElementType.LOCAL_VARIABLE,
    ElementType.ANNOTATION_TYPE,
    ElementType.METHOD
})
@Retention(RetentionPolicy.SOURCE)
public @interface RuntimeBinding {

    Class<?> type() default void.class;

    @RegEx
    String[] strings() default {};

    long[] ids() default {};

    long[] otherIds() default {};

    Class<?> holder() default void.class;
}
