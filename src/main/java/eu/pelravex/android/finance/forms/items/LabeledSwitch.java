/*
 * Labeled switch row whose behaviour all comes from BaseLabeledCompoundButton; this class only
 * supplies the input_switch layout and the labeledSwitchStyle default style attribute.
 */
package eu.pelravex.android.finance.forms.items;

import android.content.Context;
import android.util.AttributeSet;

import eu.pelravex.android.finance.forms.R;

public class LabeledSwitch extends BaseLabeledCompoundButton {

	public LabeledSwitch(Context context) {
		this(context, null);
	}

	public LabeledSwitch(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.labeledSwitchStyle);
	}

	public LabeledSwitch(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public int getInputResourceId() {
		return R.layout.input_switch;
	}
}
