/*
 * Creates a MinDecimalValidator from a @MinValue field's minValue, checking the input against a
 * lower limit. Messages and ordering come from ValidationProcessor.validate.
 */
package app.form.validators;

import app.reflection.AnnotationScanner.AnnotatedField;
import app.validation2.ValidatorBinder;
import app.validation3.MinDecimalValidator;
import app.validation3.Validatable;

import android.view.LabeledInput;

import eu.pelravex.android.finance.forms.validation.annotations.MinValue;

public class MinValueProcessor extends ValidationProcessor<MinValue> {

    @Override
    public Validatable createValidator(ValidatorBinder binder, Object activity, AnnotatedField<MinValue> annotated, LabeledInput view) {
        return new MinDecimalValidator(view, annotated.annotation.minValue());
    }
}
