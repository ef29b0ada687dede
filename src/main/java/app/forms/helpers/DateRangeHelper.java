/*
 * Checks that a from value does not exceed a to value. The constructor registers one
 * RangeValidator for each input with the context's engine. Each validator ignores the value it is
 * given and reads both current values from the form's fields by id, so both sides turn invalid
 * together. The mismatch flag only picks which callback message that side shows.
 */
package app.forms.helpers;

import app.ui.forms.InputViewHolder;
import app.validation3.Validator;
import welnono.core.DynamicFormContext;

import android.view.LabeledInput;

import com.dorrebex.welnono.fields.Property;

/**
 * Validates a from/to pair of fields: each side fails while the from value is after the to value.
 */
public class DateRangeHelper<T extends Comparable<T>> {

    public final DynamicFormContext formContext;
    public final String toId;
    public final String fromId;
    public final LabeledInput from;
    public final LabeledInput to;
    public final RangeCallback<T> callback;

    public DateRangeHelper(DynamicFormContext formContext, String toId, String fromId, LabeledInput from, LabeledInput to, RangeCallback<T> callback) {
        this.formContext = formContext;
        this.toId = toId;
        this.fromId = fromId;
        this.from = from;
        this.to = to;
        this.callback = callback;
        // The from side gets the range error message and the to side gets the mismatch message.
        formContext.getEngine().addValidator(from, new RangeValidator(from, false));
        formContext.getEngine().addValidator(to, new RangeValidator(to, true));
    }

    public T getFieldValue(String id) {
        // The field and its VALUE property must exist for the id, and the value is cast to T
        // unchecked.
        return (T) formContext.getFields().get(id).getProperties().get(Property.VALUE).getValue();
    }

    public class RangeValidator extends Validator<T> {
        public final boolean mismatch;

        public RangeValidator(InputViewHolder<?, ? extends T> viewHolder, boolean mismatch) {
            super(viewHolder);
            this.mismatch = mismatch;
        }

        @Override
        public boolean isValid(T value) {
            T min = getFieldValue(fromId);
            T max = getFieldValue(toId);
            // With from 5 and to 3, compareTo is positive and the pair fails; equal values pass,
            // and an empty side (null) passes.
            return min == null || max == null || min.compareTo(max) <= 0;
        }

        @Override
        public String getMessage() {
            T min = getFieldValue(fromId);
            T max = getFieldValue(toId);
            return mismatch ? callback.getRangeMismatchMessage(from, to, min, max) : callback.getRangeErrorMessage(from, to, min, max);
        }
    }

    public interface RangeCallback<T> {
        String getRangeErrorMessage(InputViewHolder<?, ? extends T> fromHolder, InputViewHolder<?, ? extends T> toHolder, T minValue, T maxValue);

        String getRangeMismatchMessage(InputViewHolder<?, ? extends T> fromHolder, InputViewHolder<?, ? extends T> toHolder, T minValue, T maxValue);
    }
}
