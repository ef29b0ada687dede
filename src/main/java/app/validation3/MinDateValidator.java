/*
 * Rejects dates earlier than an optional limit. The limit itself passes, a null limit accepts
 * every date, and null input fails unless setEmptyAllowed(true) is called.
 */
package app.validation3;

import android.view.LabeledInput;

import java.util.Date;

public class MinDateValidator extends BaseValidator<Date> {

    public Date limit;

    public boolean emptyAllowed = false;

    public MinDateValidator(LabeledInput viewHolder, Date limit) {
        super(viewHolder);
        this.limit = limit;
    }

    @Override
    public boolean isEmptyAllowed() {
        return emptyAllowed;
    }

    @Override
    public boolean checkValue(Date value) {
        return !isBeforeLimit(value);
    }

    public boolean isBeforeLimit(Date value) {
        // Date.compareTo works on milliseconds, so a date one millisecond before the limit already
        // fails.
        return limit != null && value.compareTo(limit) < 0;
    }

    public void setEmptyAllowed(boolean emptyAllowed) {
        this.emptyAllowed = emptyAllowed;
    }
}
