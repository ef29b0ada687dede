/*
 * Plain labeled text field around an EditText, inflated from input_edit_text with
 * labeledEditTextStyle as the default style attribute.
 */
package eu.pelravex.android.finance.forms.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import eu.pelravex.android.finance.forms.R;

public class LabeledEditText extends BaseLabeledTextView<EditText, CharSequence> {
    

    public LabeledEditText(Context context) {
        this(context,  null);
    }

    public LabeledEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.labeledEditTextStyle);
    }

    public LabeledEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public CharSequence getValue() {
        CharSequence value = getInputView().getText();
        // Returns an immutable String snapshot, so later edits do not change the returned value.
        // Null text gives "".
        return (value == null ? "" : value).toString();
    }

    @Override
    public int getInputResourceId() {
        return R.layout.input_edit_text;
    }

}
