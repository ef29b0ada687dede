package com.dorrebex.android.actions;

import app.action.ActionDescriptor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Resolver used for a caller type when no resolver is registered for it.
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface DefaultResolver {

    // findDefaultResolver instantiates this class when no registered resolver matches and the
    // factory has no parent.
    Class<? extends ActionDescriptor> value();

}
