/*
 * Date form item backed by an EditDate and inflated from input_edit_date. After the base
 * constructor finishes, EditDate reads its own attributes from the same AttributeSet and style.
 * The value comes from getDate, and saved state is the EditDate's instance state.
 */
package eu.pelravex.android.finance.forms.items;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import eu.pelravex.android.finance.forms.R;
import eu.pelravex.android.finance.view.EditDate;

import java.util.Date;

/**
 * Form item for {@link EditDate}.
 */
public class LabeledEditDate extends LabeledDateInput<EditDate> {

    public LabeledEditDate(Context context) {
        this(context, null);
    }

    public LabeledEditDate(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.labeledEditDateStyle);
    }

    public LabeledEditDate(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Has to follow super, since the input view is queried from the base class. The shorter
        // constructors also reach this line, with labeledEditDateStyle as the default.
        getInputView().setupFromAttributes(attrs, defStyle);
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
        return getInputView().getDate();
    }

    @Override
    public int getInputResourceId() {
        return R.layout.input_edit_date;
    }

}
