/*
 * Creates a PatternValidator from the @Regex annotation's allowedChars string. The string is
 * passed as the pattern argument exactly as written, with no escaping or wrapping here.
 */
package app.form.validators;

import app.reflection.AnnotationScanner.AnnotatedField;
import app.validation2.ValidatorBinder;
import app.validation3.PatternValidator;
import app.validation3.Validatable;

import android.view.LabeledInput;

import eu.pelravex.android.finance.forms.validation.annotations.Regex;

public class RegexProcessor extends ValidationProcessor<Regex> {

    @Override
    public Validatable createValidator(ValidatorBinder binder, Object activity, AnnotatedField<Regex> annotated, LabeledInput view) {
        String regex = annotated.annotation.allowedChars();
        return new PatternValidator(view, regex);
    }
}
