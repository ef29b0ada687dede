/*
 * Saves and restores fields marked with SaveState to and from a Bundle, keyed by the annotation's
 * value. saveAll and restoreAll scan the object's runtime class through AnnotationScanner and pass
 * each field to saveField or restoreField. Both make the field accessible and delegate to
 * BundleFieldHelper. Both directions read the key from the same annotation, so a Bundle filled by
 * saveAll can be read back by restoreAll on an object of the same class.
 */
package app.bundlestate;

import app.reflection.AnnotationScanner;
import app.reflection.AnnotationScanner.AnnotatedField;

import android.os.Bundle;

import eu.pelravex.utils.annotations.SaveState;

import java.lang.reflect.Field;
import java.util.Iterator;

public class SaveStateBinder {

    public static void saveField(AnnotatedField<SaveState> annotatedField, Object parent, Bundle bundle) {
        String key = annotatedField.annotation.value();
        Field field = annotatedField.field;
        // setAccessible must come before the helper call, because BundleFieldHelper reads the
        // field reflectively and private fields would otherwise fail with IllegalAccessException.
        field.setAccessible(true);
        BundleFieldHelper.putFieldToBundle(parent, bundle, key, field);
    }

    public static void restoreField(AnnotatedField<SaveState> annotatedField, Object parent, Bundle bundle) {
        String key = annotatedField.annotation.value();
        Field field = annotatedField.field;
        field.setAccessible(true);
        BundleFieldHelper.restoreFieldFromBundle(parent, bundle, key, field);
    }

    public static void restoreAll(Object parent, Bundle bundle) {
        for (Iterator iterator = AnnotationScanner.getAnnotatedFields(parent.getClass(), SaveState.class).iterator(); iterator.hasNext();) {
            AnnotatedField annotatedField = (AnnotatedField) iterator.next();
            restoreField(annotatedField, parent, bundle);
        }
    }

    public static void saveAll(Object parent, Bundle bundle) {
        for (Iterator iterator = AnnotationScanner.getAnnotatedFields(parent.getClass(), SaveState.class).iterator(); iterator.hasNext();) {
            AnnotatedField annotatedField = (AnnotatedField) iterator.next();
            saveField(annotatedField, parent, bundle);
        }
    }
}
