/*
 * Builds an EqualityValidator that compares a @Confirm field's input with the input registered
 * under the annotation's referenceTag. Both a null tag and a tag with no registered input stop
 * form setup with IllegalStateException.
 */
package app.form.validators;

import app.reflection.AnnotationScanner.AnnotatedField;
import app.validation2.ValidatorBinder;
import app.validation3.EqualityValidator;
import app.validation3.Validatable;

import android.view.LabeledInput;

import eu.pelravex.android.finance.forms.validation.annotations.Confirm;

public class ConfirmProcessor extends ValidationProcessor<Confirm> {

    @Override
    public Validatable createValidator(ValidatorBinder binder, Object activity, AnnotatedField<Confirm> annotated, LabeledInput view) {
        String tag = annotated.annotation.referenceTag();
        if (tag == null) {
            throw new IllegalStateException(String.format("referenceTag at field: %s in class %s cannot be null",
                    annotated.field.getName(), (Object) activity.getClass()));
        }
        // Inputs are registered by ReferenceProcessor, so @Reference fields must be processed
        // before this lookup, or it throws.
        LabeledInput targetView = binder.getInput(tag);
        if (targetView == null) {
            throw new IllegalStateException(String.format("There is no reference to tag: %s field:%s class:%s",
                    tag, annotated.field.getName(), (Object) activity.getClass()));
        }
        return new EqualityValidator(view, targetView);
    }
}
