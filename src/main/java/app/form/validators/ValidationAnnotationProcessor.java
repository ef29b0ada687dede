/*
 * Contract for handling every field that carries annotation T on an activity object, using the
 * binder to record inputs or validators.
 */
package app.form.validators;

import app.reflection.AnnotationScanner.AnnotatedFields;
import app.validation2.ValidatorBinder;

import java.lang.annotation.Annotation;

public interface ValidationAnnotationProcessor <T extends Annotation> {
    void validate (AnnotatedFields<T> annotated, ValidatorBinder binder, Object activity) throws IllegalAccessException;
}
