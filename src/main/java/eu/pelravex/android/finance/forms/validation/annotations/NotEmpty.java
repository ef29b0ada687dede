package eu.pelravex.android.finance.forms.validation.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The field must not be empty.
 * The message is given either by a string resource (messageResId) or by the tag of a message
 * method (messageMethodTag); order places the validator among the field's validators, -1 at the
 * end.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NotEmpty {
    int messageResId() default -1;

    String messageMethodTag() default "";

    int order() default -1;
}
