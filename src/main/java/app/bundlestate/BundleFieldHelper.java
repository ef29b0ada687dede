/*
 * Copies single reflected fields between an object and an Android Bundle under a caller-supplied
 * key. putFieldToBundle chooses putSerializable or putParcelable from the class returned by
 * getFieldValueClass. restoreFieldFromBundle writes whatever the Bundle holds for the key back
 * into the field. Callers must make the Field accessible first. Type checks and reflection errors
 * are reported as IllegalStateException carrying the field name and the owning class.
 */
package app.bundlestate;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.lang.reflect.Field;

public class BundleFieldHelper {
    /**
     * These are String.format templates. All but BINDING_ERROR_MESSAGE take the field name and
     * then the class; BINDING_ERROR_MESSAGE takes the value first.
     */
    public static final String BUNDLE_BINDING_ERROR_MESSAGE = "Binding value of field %s from class %s to Bundle exception";
    public static final String MISSING_PARAMETER_MESSAGE = "You must provide parameter \"Parameter#value\" to field %s from class %s";
    public static final String NOT_SERIALIZABLE_MESSAGE = "Your object: %s of class: %s must implements Serilizable or Parcelable interface";
    public static final String BINDING_ERROR_MESSAGE = "Binding value %s to field %s from class %s exception";
    public static final String NULL_BUNDLE_MESSAGE = "Bundle cannot be null";

    public static void putFieldToBundle(Object parent, Bundle bundle, String key, Field field) {
        try {
            // This check sits inside the try, so the IllegalStateException is caught below. It is
            // rethrown wrapped in the generic binding message, with the missing-parameter message
            // kept as the cause.
            if (TextUtils.isEmpty(key)) {
                throw new IllegalStateException(String.format(MISSING_PARAMETER_MESSAGE, field.getName(), parent.getClass()));
            }

            Class<?> valueClass = getFieldValueClass(parent, field);

            // Serializable is tested first, so a value that implements both interfaces is stored
            // with putSerializable. A primitive int field reads back as a boxed Integer, which is
            // Serializable.
            if (Serializable.class.isAssignableFrom(valueClass)) {
                Serializable object = (Serializable) field.get(parent);
                bundle.putSerializable(key, object);
            } else if (Parcelable.class.isAssignableFrom(valueClass)) {
                Parcelable object = (Parcelable) field.get(parent);
                bundle.putParcelable(key, object);
            } else {
                // This rejection is also wrapped by the catch below.
                throw new IllegalStateException(String.format(NOT_SERIALIZABLE_MESSAGE, field.getName(), parent.getClass()));
            }

        } catch (Exception e) {
            // This also catches IllegalAccessException when the field was not made accessible.
            throw new IllegalStateException(String.format(BUNDLE_BINDING_ERROR_MESSAGE, field.getName(), parent.getClass()), e);
        }

    }

    public static void restoreFieldFromBundle(Object parent, Bundle bundle, String key, Field field) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalStateException(String.format(MISSING_PARAMETER_MESSAGE, field.getName(), parent.getClass()));
        }

        // An absent key leaves the field unchanged. A key stored with a null value counts as
        // present, so the field is set to null.
        if (bundle.containsKey(key)) {
            Object value = bundle.get(key);

            try {
                field.set(parent, value);
            } catch (Exception e) {
                throw new IllegalStateException(String.format(BINDING_ERROR_MESSAGE, value, field.getName(), parent.getClass()), e);
            }
        }
    }

    /**
     * Returns the class used to pick the Bundle method. For example, a field declared as Object
     * that holds an ArrayList yields ArrayList, which is Serializable. If that field holds null,
     * Object is returned, which is neither interface, so putFieldToBundle rejects it.
     */
    public static Class<?> getFieldValueClass(Object parent, Field field) throws IllegalAccessException {
        Class<?> valueClass = field.getType();
        Object value = field.get(parent);
        // Prefer the runtime class of the current value over the declared field type
        if (value != null) {
            valueClass = value.getClass();
        }
        return valueClass;
    }

}
