/*
 * Creates a NotEmptyValidator for each @NotEmpty field's input. The annotation's attributes are
 * read only by the base class, for the message and the order.
 */
package app.form.validators;

import app.reflection.AnnotationScanner.AnnotatedField;
import app.validation2.ValidatorBinder;
import app.validation3.NotEmptyValidator;
import app.validation3.Validatable;

import android.view.LabeledInput;

import eu.pelravex.android.finance.forms.validation.annotations.NotEmpty;

public class NotEmptyProcessor extends ValidationProcessor<NotEmpty> {

    @Override
    public Validatable createValidator(ValidatorBinder binder, Object activity, AnnotatedField<NotEmpty> annotated, LabeledInput view) {
        return new NotEmptyValidator(view);
    }
}
