package com.dorrebex.android.parcel;

import app.parcelio.ParcelConverter;
import app.parcelio.ParcelConverterDefault;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>Field annotation for parcel. Enables to define custom parcel converter in order to preserve the field.</p>
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ParcelField {
	/**
	 * Converter used to preserve the annotated field; runtime retention lets it be found by
	 * reflection.
	 */
	Class<? extends ParcelConverter> converter() default ParcelConverterDefault.class;
}
