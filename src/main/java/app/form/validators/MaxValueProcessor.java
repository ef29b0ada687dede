/*
 * Creates a MaxDecimalValidator from a @MaxValue field's maxValue, checking the input against an
 * upper limit. Messages and ordering come from ValidationProcessor.validate.
 */
package app.form.validators;

import app.reflection.AnnotationScanner.AnnotatedField;
import app.validation2.ValidatorBinder;
import app.validation3.MaxDecimalValidator;
import app.validation3.Validatable;

import android.view.LabeledInput;

import eu.pelravex.android.finance.forms.validation.annotations.MaxValue;

public class MaxValueProcessor extends ValidationProcessor<MaxValue> {

    @Override
    public Validatable createValidator(ValidatorBinder binder, Object activity, AnnotatedField<MaxValue> annotated, LabeledInput view) {
        return new MaxDecimalValidator(view, annotated.annotation.maxValue());
    }
}
