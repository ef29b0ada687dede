/*
 * Creates a MinLengthValidator for each @MinLength field, using the annotation's minLength as the
 * lower bound. The ValidationProcessor base class attaches messages and sets the order.
 */
package app.form.validators;

import app.reflection.AnnotationScanner.AnnotatedField;
import app.validation2.ValidatorBinder;
import app.validation3.MinLengthValidator;
import app.validation3.Validatable;

import android.view.LabeledInput;

import eu.pelravex.android.finance.forms.validation.annotations.MinLength;

public class MinLengthProcessor extends ValidationProcessor<MinLength> {
    @Override
    public Validatable createValidator(ValidatorBinder binder, Object activity, AnnotatedField<MinLength> annotated, LabeledInput view) {
        return new MinLengthValidator(view, annotated.annotation.minLength());
    }
}
