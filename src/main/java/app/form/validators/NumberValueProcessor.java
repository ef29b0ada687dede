/*
 * Creates a DecimalRangeValidator from a @NumberValue field's minValue and maxValue, bounding the
 * input on both sides. It is marked deprecated, and separate MinValue and MaxValue processors
 * exist.
 */
package app.form.validators;

import app.reflection.AnnotationScanner.AnnotatedField;
import app.validation2.ValidatorBinder;
import app.validation3.DecimalRangeValidator;
import app.validation3.Validatable;

import android.view.LabeledInput;

import eu.pelravex.android.finance.forms.validation.annotations.NumberValue;

@Deprecated
public class NumberValueProcessor extends ValidationProcessor<NumberValue> {

    @Override
    public Validatable createValidator(ValidatorBinder binder, Object activity, AnnotatedField<NumberValue> annotated, LabeledInput view) {
        return new DecimalRangeValidator(view, annotated.annotation.minValue(), annotated.annotation.maxValue());
    }
}
