package com.dorrebex.welnono.items.annotations;

import app.converter.Converter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention keeps this annotation readable through reflection on the annotated field.
 */
@Inherited
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ItemField {

    String value();

    /**
     * Defaults to the base Converter class when no converter is given.
     */
    Class<? extends Converter> converterClass() default Converter.class;
}
