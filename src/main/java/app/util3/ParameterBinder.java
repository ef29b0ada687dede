/*
 * Copies fields marked with the Parameter annotation between an object and a Bundle by reflection,
 * using the annotation's name as the key. loadParameters and saveParameters walk the class, and
 * optionally its superclasses, calling the single-field methods for each marked field. Those
 * methods report problems as text instead of throwing, and the returned string collects these
 * reports for the caller to inspect.
 */
package app.util3;

import android.os.Bundle;

import eu.pelravex.base.utils.Parameter;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

public class ParameterBinder {
	public final static String TAG = "ParameterBinder";
	public static final boolean LOG_ENABLED = true;
	
	/**
	 * Puts the field value into the bundle under the given parameter name.
	 * 
	 * @return a description of the problems found, empty if none
	 */
	public static String saveFieldToBundle(final Object aObject, final Field aField,
			final Bundle aParams, final String aParameterName, final boolean aIsParameterRequired)
			throws IllegalArgumentException, IllegalAccessException {

		// Needed so private fields can be read and written through reflection.
		aField.setAccessible(true);
		StringBuilder result = new StringBuilder();
		// The required check looks at the bundle before this field is put, so it passes only when
		// the key was already present.
		if (aIsParameterRequired && !aParams.containsKey(aParameterName)) {
			result.append(String.format("Parameter %s is required in object of class %s ",
					aParameterName, aObject.getClass().getCanonicalName()));
		}

		try {
			// A null field value is not written, so the bundle keeps any earlier value under that
			// key.
			if (aField.get(aObject) != null) {
				aParams.putSerializable(aParameterName, (Serializable) aField.get(aObject));
			}
		} catch (Exception e) {
			result.append(String.format("Field %s , annotation %s and value %s", aField.getName(),
					aParameterName, aParams.get(aParameterName)));
			e.printStackTrace();
		}
		return result.toString();
	}
	
	/**
	 * Sets the field from the bundle value stored under the given parameter name.
	 * 
	 * @return a description of the problems found, empty if none
	 */
	public static String loadFieldFromBundle(final Object aObject, final Field aField,
			final Bundle aParams, final String aParameterName, final boolean aIsParameterRequired)
			throws IllegalArgumentException, IllegalAccessException {

		aField.setAccessible(true);
		StringBuilder result = new StringBuilder();
		if (aIsParameterRequired && !aParams.containsKey(aParameterName)) {
			result.append(String.format("Parameter %s is required in object of class %s ",
					aParameterName, aObject.getClass().getCanonicalName()));
		}

		try {
			if (aParams.containsKey(aParameterName)) {
				// A stored value of the wrong type makes set throw; the exception is caught below
				// and added to the report.
				aField.set(aObject, aParams.get(aParameterName));
			}
		} catch (Exception e) {
			result.append(String.format("Field %s , annotation %s and value %s", aField.getName(),
					aParameterName, aParams.get(aParameterName)));
			e.printStackTrace();
		}
		return result.toString();
	}

	/**
	 * Loads all fields annotated with {@link Parameter} from the bundle.
	 */
	public static String loadParameters(final Object classWithParameters, final Bundle Params,
			final boolean useSuperclass) throws IllegalArgumentException, IllegalAccessException {

		StringBuilder errorsBuilder = new StringBuilder();

		// Starts from the runtime class, so the concrete subclass's fields are handled first.
		Class<?> classToAnalise = classWithParameters.getClass();

		while (classToAnalise != null) {
			for (final Field f : classToAnalise.getDeclaredFields()) {

				for (final Annotation an : f.getDeclaredAnnotations()) {

					if (an instanceof Parameter) {
						final String parameterName = ((Parameter) an).name();
						final boolean isRequired = ((Parameter) an).required();
						try {
                            errorsBuilder.append(loadFieldFromBundle(classWithParameters,
									f, Params, parameterName, isRequired));
							// A newline follows every marked field, so the result has one line per
							// field that is empty when that field had no problem; two fields with
							// no problems give "\n\n".
							errorsBuilder.append("\n");
						} catch (final Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
			if (useSuperclass) {
				// getSuperclass returns null above Object, which ends the loop.
				classToAnalise = classToAnalise.getSuperclass();
			} else {
				classToAnalise = null;
			}
		}
		return errorsBuilder.toString();
	}

	/**
	 * Saves all fields annotated with {@link Parameter} into the bundle.
	 */
	public static String saveParameters(final Object classWithParameters, final Bundle Params,
			final boolean useSuperclass) throws IllegalArgumentException, IllegalAccessException {

		StringBuilder errorsBuilder = new StringBuilder();

		Class<?> classToAnalise = classWithParameters.getClass();

		while (classToAnalise != null) {
			for (final Field f : classToAnalise.getDeclaredFields()) {
				for (final Annotation an : f.getDeclaredAnnotations()) {
					if (an instanceof Parameter) {
						final String parameterName = ((Parameter) an).name();
						final boolean isRequired = ((Parameter) an).required();
						try {
                            // Same walk as loadParameters, but it writes the values into the
                            // bundle.
                            errorsBuilder.append(saveFieldToBundle(classWithParameters,
									f, Params, parameterName, isRequired));
							errorsBuilder.append("\n");
						} catch (final Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
			if (useSuperclass) {
				classToAnalise = classToAnalise.getSuperclass();
			} else {
				classToAnalise = null;
			}
		}
		return errorsBuilder.toString();
	}

}
