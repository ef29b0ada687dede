/*
 * Creates a PositiveDecimalTextValidator for each @PositiveNumberValue field's input, using no
 * annotation attributes here. Messages and ordering are set by ValidationProcessor.validate.
 */
package app.form.validators;

import app.reflection.AnnotationScanner.AnnotatedField;
import app.validation2.ValidatorBinder;
import app.validation3.PositiveDecimalTextValidator;
import app.validation3.Validatable;

import android.view.LabeledInput;

import eu.pelravex.android.finance.forms.validation.annotations.PositiveNumberValue;

public class PositiveNumberValueProcessor extends ValidationProcessor<PositiveNumberValue> {

    @Override
    public Validatable createValidator(ValidatorBinder binder, Object activity, AnnotatedField<PositiveNumberValue> annotated, LabeledInput view) {
        return new PositiveDecimalTextValidator(view);
    }
}
