/*
 * Date-time form item backed by an EditDateTime and inflated from input_edit_datetime. State
 * saving and restoring go to that view's own instance state.
 */
package eu.pelravex.android.finance.forms.items;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import eu.pelravex.android.finance.forms.R;
import eu.pelravex.android.finance.view.EditDateTime;

import java.util.Date;

public class LabeledEditDateTime extends LabeledDateInput<EditDateTime> {

    public LabeledEditDateTime(Context context) {
        this(context, null);

    }

    public LabeledEditDateTime(Context context, AttributeSet attrs) {
        // Defaults to the labeledEditTimeStyle theme attribute.
        this(context, attrs, R.attr.labeledEditTimeStyle);
    }

    public LabeledEditDateTime(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void restoreCustomState(Parcelable state) {
        getInputView().onRestoreInstanceState(state);
    }

    @Override
    public Parcelable saveCustomState() {
        return getInputView().onSaveInstanceState();
    }

    @Override
    public Date getValue() {
        // The form value is the view's starting date, as returned by getStartingDate.
        return getInputView().getStartingDate();
    }

    @Override
    public int getInputResourceId() {
        return R.layout.input_edit_datetime;
    }

}
