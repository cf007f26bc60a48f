/*
 * A marker annotation for types. It is kept in class files but is not visible through reflection
 * at run time.
 */
package com.calvitia.sdk.hook;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = { ElementType.TYPE })
@Documented
@Retention(value = RetentionPolicy.CLASS)
public @interface HookMarker {
}
