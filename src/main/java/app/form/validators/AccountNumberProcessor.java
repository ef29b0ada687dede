/*
 * Turns each @AccountNumber field into a RequiredTextValidator on its input. No annotation
 * attributes are read here, so the check is whatever that validator enforces.
 */
package app.form.validators;

import app.reflection.AnnotationScanner.AnnotatedField;
import app.validation2.ValidatorBinder;
import app.validation3.RequiredTextValidator;
import app.validation3.Validatable;

import android.view.LabeledInput;

import eu.pelravex.android.finance.forms.validation.annotations.AccountNumber;

public class AccountNumberProcessor extends ValidationProcessor<AccountNumber> {

    @Override
    public Validatable createValidator(ValidatorBinder binder, Object activity, AnnotatedField<AccountNumber> annotated, LabeledInput view) {
        return new RequiredTextValidator(view);
    }
}
