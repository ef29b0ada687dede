/*
 * Month-and-year form item around an EditMonthYear, inflated from input_edit_month_year with
 * labeledEditMonthYearStyle as the default style attribute. Saved and restored state is the view's
 * own instance state.
 */
package eu.pelravex.android.finance.forms.items;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import eu.pelravex.android.finance.forms.R;
import eu.pelravex.android.finance.view.EditMonthYear;

import java.util.Date;

public class LabeledEditMonthYear extends LabeledDateInput<EditMonthYear> {

    public LabeledEditMonthYear(Context context) {
        this(context, null);
    }

    public LabeledEditMonthYear(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.labeledEditMonthYearStyle);
    }

    public LabeledEditMonthYear(Context context, AttributeSet attrs, int defStyle) {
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
        // The form sees whatever getCommittedDate returns as its value.
        return getInputView().getCommittedDate();
    }

    @Override
    public int getInputResourceId() {
        return R.layout.input_edit_month_year;
    }

}
