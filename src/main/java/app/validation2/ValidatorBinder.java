/*
 * Reads validation annotations from a target object's class and turns them into validators on a
 * FormValidator. The Builder creates the binder, can add or replace annotation processors, and
 * build calls bindObject. bindObject first collects the object's message factories, then runs each
 * registered processor in registration order. Processors call back into the binder for the form
 * validator, named inputs and named message factories. getInput only sees inputs registered before
 * the processors run.
 */
package app.validation2;

import android.view.LabeledInput;

import app.form.validators.AccountNumberProcessor;
import app.form.validators.ConfirmProcessor;
import app.form.validators.LengthProcessor;
import app.form.validators.MaxLengthProcessor;
import app.form.validators.MaxValueProcessor;
import app.form.validators.MinLengthProcessor;
import app.form.validators.MinValueProcessor;
import app.form.validators.NotEmptyProcessor;
import app.form.validators.NumberValueProcessor;
import app.form.validators.PositiveNumberValueProcessor;
import app.form.validators.ReferenceProcessor;
import app.form.validators.RegexProcessor;
import app.form.validators.ValidationAnnotationProcessor;
import app.format.MoneyFormatter;
import app.forms.messages.MessageFactories;
import app.forms.messages.MessageFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.reflection.AnnotationScanner;

import eu.pelravex.android.finance.forms.validation.annotations.AccountNumber;
import eu.pelravex.android.finance.forms.validation.annotations.Confirm;
import eu.pelravex.android.finance.forms.validation.annotations.Length;
import eu.pelravex.android.finance.forms.validation.annotations.MaxLength;
import eu.pelravex.android.finance.forms.validation.annotations.MaxValue;
import eu.pelravex.android.finance.forms.validation.annotations.MinLength;
import eu.pelravex.android.finance.forms.validation.annotations.MinValue;
import eu.pelravex.android.finance.forms.validation.annotations.NotEmpty;
import eu.pelravex.android.finance.forms.validation.annotations.NumberValue;
import eu.pelravex.android.finance.forms.validation.annotations.PositiveNumberValue;
import eu.pelravex.android.finance.forms.validation.annotations.Reference;
import eu.pelravex.android.finance.forms.validation.annotations.Regex;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class ValidatorBinder {
    public static Logger LOG = LoggerFactory.getLogger("FORM:VALIDATOR");
    /**
     * Keyed by name; registering a second input under the same name replaces the first.
     */
    public LinkedHashMap<String, LabeledInput> labeledInputs = new LinkedHashMap<>();
    public final FormValidator validator;
    /**
     * Insertion order decides the order in which processors run. Replacing the processor for an
     * existing annotation keeps that annotation's original position, while a new annotation runs
     * last.
     */
    public LinkedHashMap<Class<? extends Annotation>, ValidationAnnotationProcessor<? extends Annotation>> annotationHandlers = new LinkedHashMap<>();
    /**
     * Replaced as a whole by each bindObject call.
     */
    public HashMap<String, MessageFactory> fieldValidators = new HashMap<>();

    /**
     * Private, so instances come only from Builder, which always ends by calling bindObject.
     */
    private ValidatorBinder(FormValidator validator) {
        this.validator = validator;
        annotationHandlers.put(Reference.class, new ReferenceProcessor());
        annotationHandlers.put(NotEmpty.class, new NotEmptyProcessor());
        annotationHandlers.put(MinLength.class, new MinLengthProcessor());
        annotationHandlers.put(Length.class, new LengthProcessor());
        annotationHandlers.put(MaxLength.class, new MaxLengthProcessor());
        annotationHandlers.put(PositiveNumberValue.class, new PositiveNumberValueProcessor());
        annotationHandlers.put(Confirm.class, new ConfirmProcessor());
        annotationHandlers.put(MinValue.class, new MinValueProcessor());
        annotationHandlers.put(MaxValue.class, new MaxValueProcessor());
        annotationHandlers.put(Regex.class, new RegexProcessor());
        annotationHandlers.put(NumberValue.class, new NumberValueProcessor());
        annotationHandlers.put(AccountNumber.class, new AccountNumberProcessor());
    }

    public final void putHandler(Class<? extends Annotation> annotationType, ValidationAnnotationProcessor<? extends Annotation> handler) {
        annotationHandlers.put(annotationType, handler);
    }

    public void registerInput(String name, LabeledInput input) {
        labeledInputs.put(name, input);
    }

    public final void bindObject(Object object) {
        // Collected before any processor runs, so getFieldValidator already returns these
        // factories while processors are working.
        fieldValidators = MessageFactories.collectMessageFactories(object);
        try {
            for (Class<? extends Annotation> annotationKey : annotationHandlers.keySet()) {
                // Scans the object's runtime class once for each registered annotation type.
                AnnotationScanner.Target target = AnnotationScanner.scan(object.getClass(), annotationKey);
                // Unchecked cast that relies on each processor being stored under the annotation
                // type it handles.
                @SuppressWarnings("unchecked") ValidationAnnotationProcessor<Annotation> handler = (ValidationAnnotationProcessor<Annotation>) annotationHandlers.get(annotationKey);
                handler.validate(target, this, object);

            }
        } catch (Exception e) {
            // The first failure stops binding and is rethrown unchecked; validators added by
            // processors that ran earlier stay on the FormValidator.
            throw new IllegalStateException(e);
        }
    }

    public FormValidator getValidator() {
        return validator;
    }

    public MessageFactory getFieldValidator(String name) {
        return fieldValidators.get(name);
    }

    public LabeledInput getInput(String name) {
        return labeledInputs.get(name);
    }


    public static class Builder {
        public ValidatorBinder binder;
        public Object target;

        public Builder(FormValidator formValidator, Object target) {
            this.target = target;
            // The binder exists from construction on, so withAnnotationHandler edits the map that
            // build will use.
            this.binder = new ValidatorBinder(formValidator);
        }

        public Builder(Object target, MoneyFormatter moneyFormatter) {
            // Creates a FormValidator with the default ChangeSetApplier and a
            // DynamicFormMessageProvider built from the money formatter.
            this(new FormValidator(moneyFormatter), target);
        }

        public Builder withAnnotationHandler(Class<? extends Annotation> annotationType, ValidationAnnotationProcessor<? extends Annotation> handler) {
            binder.putHandler(annotationType, handler);
            return this;
        }


        public FormValidator build() {
            // Each call runs bindObject again on the same binder and the same FormValidator.
            binder.bindObject(target);
            return binder.getValidator();
        }
    }
}
