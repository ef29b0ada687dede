/*
 * Labeled row around a plain TextView, inflated from input_text_view, whose value is the view's
 * current text.
 */
package eu.pelravex.android.finance.forms.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import eu.pelravex.android.finance.forms.R;

public class LabeledTextView extends BaseLabeledTextView<TextView, CharSequence> {

	public LabeledTextView(Context context) {
		this(context, null);
	}

	public LabeledTextView(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.labeledTextViewStyle);
	}

	public LabeledTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public int getInputResourceId() {
		return R.layout.input_text_view;
	}

	@Override
	public CharSequence getValue() {
		CharSequence value = getInputView().getText();
		// Null text becomes an empty string, and toString turns styled or editable text into a
		// plain immutable String, so callers get a copy with no spans.
		return (value == null ? "" : value).toString();
	}

}
