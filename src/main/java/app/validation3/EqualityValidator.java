/*
 * Checks that the input equals a value read on demand from another source, typically a second
 * field, treating null as an empty string on both sides.
 */
package app.validation3;

import androidx.annotation.NonNull;

import app.functions.ValueGetter;
import app.ui.forms.InputViewHolder;
import app.validation2.InvalidResult;
import app.validation2.ValidResult;
import app.validation2.ValidationResult;

public class EqualityValidator extends Validator<Object> {

    public ValueGetter<?> comparedValueGetter;

    public EqualityValidator(InputViewHolder<?, ?> viewHolder, InputViewHolder<?, ?> otherViewHolder) {
        // The method reference reads the other holder's current value each time isValid runs, not
        // the value it had at construction.
        this(viewHolder, otherViewHolder::getValue);
    }

    public EqualityValidator(InputViewHolder<?, ?> viewHolder, ValueGetter<?> comparedValueGetter) {
        super(viewHolder);
        this.comparedValueGetter = comparedValueGetter;
    }


    @Override
    @NonNull
    public ValidationResult validate(Object value) {
        if (isValid(value)) {
            return new ValidResult();
        }
        if (!hasMessageFactory()) {
            return noMessageFactory();
        }
        return new InvalidResult(getMessage());
    }


    @Override
    public boolean isValid(Object value) {
        Object source = normalize(comparedValueGetter.get());
        Object target = normalize(value);
        // Uses equals, so values of different types never match, e.g. Integer 1 against String
        // "1".
        return source.equals(target);
    }

    public Object normalize(Object value) {
        // Null maps to "", so a null input equals an empty string on the other side.
        return null == value ? "" : value;
    }
}
