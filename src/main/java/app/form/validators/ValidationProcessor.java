/*
 * Template for annotation-driven validation. For each annotated field, it reads the input view
 * from the activity by reflection and asks the subclass for a Validatable. It then attaches an
 * optional message and adds the validator to the binder's FormValidator at the annotation's order.
 * A message can come from a tag resolved through the binder or from a resource id, but not both. A
 * resource id of -1 means none.
 */
package app.form.validators;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.annotations.AnnotationAttributes;
import app.forms.messages.MessageFactory;
import app.forms.messages.SingleMessageStrategy;
import app.forms.messages.StaticMessage;
import app.reflection.AnnotationScanner.AnnotatedField;
import app.reflection.AnnotationScanner.AnnotatedFields;
import app.validation2.FormValidator;
import app.validation2.ValidatorBinder;
import app.validation3.Validatable;

import android.text.TextUtils;
import android.view.LabeledInput;

import java.lang.annotation.Annotation;

public abstract class ValidationProcessor<T extends Annotation> implements ValidationAnnotationProcessor <T> {

    public Logger logger = LoggerFactory.getLogger("FORM:PROCESSOR");

    @Override
    public void validate(AnnotatedFields<T> annotated, ValidatorBinder binder, Object activity) throws IllegalAccessException {
        for (AnnotatedField<T> annotatedField : annotated) {
            // Fields may be private, so access is opened before reading. Any
            // IllegalAccessException from get propagates out of validate.
            annotatedField.field.setAccessible(true);
            LabeledInput view = (LabeledInput) annotatedField.field.get(activity);
            FormValidator validator = binder.getValidator();
            // the message is built but not written to the log
            String.format("Creating validator for annotation: %s and field %s", AnnotatedField.class, annotatedField.field.getName());
            Validatable contractValidator = createValidator(binder, activity, annotatedField, view);
            String tag = AnnotationAttributes.getMessageMethodTag(annotatedField.annotation);
            int resId = AnnotationAttributes.getMessageResId(annotatedField.annotation);
            // A non-empty tag together with a resource id other than -1 is rejected. For example,
            // a tag with resId 5 throws, while an empty tag with resId -1 attaches no message.
            if (!TextUtils.isEmpty(tag) && resId != -1) {
                throw new IllegalStateException(String.format("Validator %s of %s field has two different messages", (Object) annotatedField.annotation.annotationType(), annotatedField.field.getName()));
            }
            if (!TextUtils.isEmpty(tag)) {
                MessageFactory factory = binder.getFieldValidator(tag);
                contractValidator.accept(new SingleMessageStrategy(factory));
            }
            if (resId != -1) {
                contractValidator.accept(new SingleMessageStrategy(new StaticMessage<>(resId)));
            }
            // The validator is attached to the view at the annotation's order, so several
            // annotations on one field keep a defined position.
            validator.addValidatorAt(view, contractValidator, AnnotationAttributes.getOrder(annotatedField.annotation));
        }
    }

    public abstract Validatable createValidator(ValidatorBinder binder, Object activity, AnnotatedField<T> annotatedField, LabeledInput view);
}
