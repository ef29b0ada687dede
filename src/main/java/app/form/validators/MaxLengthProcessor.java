/*
 * Creates a MaxLengthValidator for each @MaxLength field, using the annotation's maxLength as the
 * upper bound. The ValidationProcessor base class attaches messages and sets the order.
 */
package app.form.validators;

import app.reflection.AnnotationScanner.AnnotatedField;
import app.validation2.ValidatorBinder;
import app.validation3.MaxLengthValidator;
import app.validation3.Validatable;

import android.view.LabeledInput;

import eu.pelravex.android.finance.forms.validation.annotations.MaxLength;

public class MaxLengthProcessor extends ValidationProcessor<MaxLength> {
    @Override
    public Validatable createValidator(ValidatorBinder binder, Object activity, AnnotatedField<MaxLength> annotated, LabeledInput view) {
        return new MaxLengthValidator(view, annotated.annotation.maxLength());
    }
}
