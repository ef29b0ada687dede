/*
 * Shared base for labeled date items whose input view is both a View and a DatePickerView and
 * whose value is a Date. All three constructors pass straight through to LabeledInput.
 */
package eu.pelravex.android.finance.forms.items;

import app.ui.forms.DatePickerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LabeledInput;
import android.view.View;

import java.util.Date;

public abstract class LabeledDateInput<V extends View & DatePickerView> extends LabeledInput<V, Date> {

    public LabeledDateInput(Context context) {
        super(context);

    }
    
    public LabeledDateInput(Context context, AttributeSet attrs) {
        super(context, attrs);

    }
    
    public LabeledDateInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);   
    }
    
    /**
     * Reinterprets the input view as a {@link DatePickerView}.
     */
    public DatePickerView asDateInput() {
        // The intersection bound on V lets the input view be returned as a DatePickerView without
        // a cast.
        return getInputView();
    }
    
}
