/*
 * Registers each @Reference input with the ValidatorBinder under the annotation's tag, without
 * creating a validator, so processors such as ConfirmProcessor can find it later. Each tag may be
 * used only once per binder.
 */
package app.form.validators;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.reflection.AnnotationScanner.AnnotatedField;
import app.reflection.AnnotationScanner.AnnotatedFields;
import app.validation2.ValidatorBinder;

import android.view.LabeledInput;

import eu.pelravex.android.finance.forms.validation.annotations.Reference;

public class ReferenceProcessor implements ValidationAnnotationProcessor <Reference> {
    public Logger logger = LoggerFactory.getLogger("FORM:PROCESSOR");

    @Override
    public void validate(AnnotatedFields<Reference> annotated, ValidatorBinder binder, Object activity) throws IllegalAccessException {
        for (AnnotatedField<Reference> annotatedField : annotated) {
            // The view fields may be private, and reading them by reflection would otherwise throw
            // IllegalAccessException.
            annotatedField.field.setAccessible(true);
            LabeledInput view = (LabeledInput) annotatedField.field.get(activity);
            String tag = annotatedField.annotation.tag();
            // the message is built but not written to the log
            String.format("Creating reference for annotation: %s and field %s", AnnotatedField.class, annotatedField.field.getName());
            // If a second field uses a tag that is already registered, this throws
            // IllegalStateException before anything is overwritten.
            if (binder.getInput(tag) != null) {
                throw new IllegalStateException(String.format("reference View with tag %s already exists", tag));
            }
            binder.registerInput(tag, view);
        }
    }
}
