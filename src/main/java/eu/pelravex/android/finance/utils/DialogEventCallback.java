/*
 * Method annotation kept at runtime, so reflection can read its one required string value.
 */
package eu.pelravex.android.finance.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = ElementType.METHOD)
@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface DialogEventCallback {
    String value();
}
