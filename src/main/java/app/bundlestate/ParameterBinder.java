/*
 * Restores fields annotated with Parameter from a Bundle, using the annotation's value as the key.
 * restoreParameters asks AnnotationScanner for those fields on the object's runtime class and
 * hands each one to restoreParameter. restoreParameter makes the field accessible, rejects an
 * empty key and assigns the Bundle's value only when the key exists. The same checks as
 * BundleFieldHelper.restoreFieldFromBundle are repeated here with inline message strings.
 */
package app.bundlestate;

import app.reflection.AnnotationScanner;
import app.reflection.AnnotationScanner.AnnotatedField;

import android.os.Bundle;
import android.text.TextUtils;

import eu.pelravex.utils.annotations.Parameter;

import java.lang.reflect.Field;
import java.util.Iterator;

public class ParameterBinder {

    public static void restoreParameter(AnnotatedField<Parameter> annotatedField, Object parent, Bundle bundle) {
        String key = annotatedField.annotation.value();
        Field field = annotatedField.field;
        field.setAccessible(true);

        if (TextUtils.isEmpty(key)) {
            throw new IllegalStateException(String.format("You must provide parameter \"Parameter#value\" to field %s from class %s", field.getName(), parent.getClass()));
        }

        // Keys missing from the Bundle leave the field as it is, so values set before this call
        // survive.
        if (bundle.containsKey(key)) {
            Object value = bundle.get(key);

            try {
                field.set(parent, value);
            } catch (Exception e) {
                throw new IllegalStateException(String.format("Binding value %s to field %s from class %s exception", value, field.getName(), parent.getClass()), e);
            }
        }
    }

    public static void restoreParameters(Object parent, Bundle bundle) {
        for (Iterator iterator = AnnotationScanner.getAnnotatedFields(parent.getClass(), Parameter.class).iterator(); iterator.hasNext();) {
            AnnotatedField annotatedField = (AnnotatedField) iterator.next();
            restoreParameter(annotatedField, parent, bundle);
        }
    }
}
