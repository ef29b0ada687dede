/*
 * Creates a LengthRangeValidator from a @Length field's minLength and maxLength, bounding the
 * input's text length on both sides. It is marked deprecated, and separate min and max length
 * processors exist.
 */
package app.form.validators;

import app.reflection.AnnotationScanner.AnnotatedField;
import app.validation2.ValidatorBinder;
import app.validation3.LengthRangeValidator;
import app.validation3.Validatable;

import android.view.LabeledInput;

import eu.pelravex.android.finance.forms.validation.annotations.Length;

@Deprecated
public class LengthProcessor extends ValidationProcessor<Length> {

    @Override
    public Validatable createValidator(ValidatorBinder binder, Object activity, AnnotatedField<Length> annotated, LabeledInput view) {
        return new LengthRangeValidator(view, annotated.annotation.minLength(), annotated.annotation.maxLength());
    }
}
