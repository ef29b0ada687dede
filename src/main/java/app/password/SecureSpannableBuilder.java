/*
 * A SpannableStringBuilder whose setFilters drops the framework undo filter and moves any
 * MaskingInputFilter to the end before storing the filters.
 */
package app.password;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SecureSpannableBuilder extends SpannableStringBuilder {
    /**
     * Calls the base setFilters; applyFilters ends with this setter, so the overriding method
     * never calls itself.
     */
    public Function1<InputFilter[], Unit> filterSetter = filters -> {
        super.setFilters(filters);
        return Unit.INSTANCE;
    };

    public SecureSpannableBuilder() {
        this("");
    }

    public SecureSpannableBuilder(CharSequence text) {
        this(text, 0, text.length());
    }

    public SecureSpannableBuilder(CharSequence text, int start, int end) {
        super(text, start, end);
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // No masking filter is supplied, so a masking filter is only moved if the array already
        // contains one.
        FilterUtils.applyFilters(filters, null, filterSetter);
    }
}
