/*
 * Rejects text longer than maxLength characters; null passes and the bound is inclusive.
 */
package app.validation3;

import androidx.annotation.Nullable;

import app.ui.forms.InputViewHolder;
import app.ui.forms.Named2;

public class MaxLengthValidator extends BaseValidator<CharSequence> {

    public int maxLength;

    public MaxLengthValidator(InputViewHolder<?, ? extends CharSequence> viewHolder, @Nullable Named2 messageCode, int maxLength) {
        super(viewHolder, messageCode);
        this.maxLength = maxLength;
    }

    public MaxLengthValidator(InputViewHolder<?, ? extends CharSequence> viewHolder, int maxLength) {
        super(viewHolder);
        this.maxLength = maxLength;
    }

    @Override
    public boolean isEmptyAllowed() {
        return true;
    }

    @Override
    public boolean checkValue(CharSequence value) {
        // With maxLength 5, "hello" passes and "hello!" fails; no value switches the check off, so
        // a negative maxLength rejects every non-null text.
        return value.length() <= maxLength;
    }

    public int getMaxLength() {
        return maxLength;
    }
}
