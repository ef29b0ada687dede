package eu.pelravex.base.utils;

import app.util3.ParameterBinder;

import android.os.Bundle;

/**
 * Saves and restores the {@link Parameter} fields of an object, its superclasses' included, in a
 * state bundle.
 */
public final class StateHelper {

	private StateHelper() {
	}

	public static void save(Object aObject, Bundle aState) throws IllegalAccessException {
		ParameterBinder.saveParameters(aObject, aState, true);
	}

	public static void restore(Object aObject, Bundle aState) throws IllegalAccessException {
		ParameterBinder.loadParameters(aObject, aState, true);
	}
}
