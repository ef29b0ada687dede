/*
 * Builds a labeled row whose input is a LinearLayout container rather than a widget holding a
 * value, so getValue and getNoValue both return null and there is no custom state to save. After
 * the base class reads its attributes, initAttributes moves the child at MOVED_CHILD_INDEX, if
 * there is one, into the inner panel; clearPanel empties that panel.
 */
package eu.pelravex.android.finance.forms.items;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LabeledInput;
import android.view.View;
import android.widget.LinearLayout;

import eu.pelravex.android.finance.forms.R;

public class LabeledPanel extends LabeledInput<LinearLayout, Void> {

	/**
	 * Only the child at exactly this index is moved; with four children, the one at index 3 slides
	 * down to 2 after the removal but stays outside the panel.
	 */
	public static final int MOVED_CHILD_INDEX = 2;

	public LabeledPanel(Context context) {
		this(context, null);
	}

	public LabeledPanel(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.labeledPanelStyle);
	}

	public LabeledPanel(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public Void getValue() {
		return null;
	}

	public Void getNoValue() {
		return null;
	}

	@Override
	public int getInputResourceId() {
		return R.layout.input_panel;
	}

	@Override
	public void restoreCustomState(Parcelable custom) {
	}

	@Override
	public Parcelable saveCustomState() {
		return null;
	}

	@Override
	public void initAttributes(Context context, AttributeSet attrs, int defStyle) {
		super.initAttributes(context, attrs, defStyle);
		// a child declared inside this view is moved into the inner panel
		if (getChildCount() > LabeledPanel.MOVED_CHILD_INDEX) {
			View child = getChildAt(MOVED_CHILD_INDEX);
			// The child must be detached first, because addView throws when the view still has a
			// parent.
			removeView(child);
			LinearLayout panel = getInputView();
			panel.addView(child);
		}
	}

	public void clearPanel() {
		getInputView().removeAllViews();
	}
}
