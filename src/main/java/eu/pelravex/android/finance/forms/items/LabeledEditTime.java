/*
 * Wraps an EditTime in a labeled form row, inflated from input_edit_time, whose value is the time
 * that EditTime reports from getCommittedTime. Saving and restoring instance state are handed
 * straight to the EditTime's own state methods.
 */
package eu.pelravex.android.finance.forms.items;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import eu.pelravex.android.finance.forms.R;
import eu.pelravex.android.finance.view.EditTime;

import java.util.Date;

public class LabeledEditTime extends LabeledDateInput<EditTime> {

	public LabeledEditTime(Context context) {
		this(context, null);
	}

	/**
	 * Uses the labeledEditTimeStyle theme attribute as the default style, so rows inflated from
	 * XML pick up the theme's styling.
	 */
	public LabeledEditTime(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.labeledEditTimeStyle);
	}

	public LabeledEditTime(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void restoreCustomState(Parcelable custom) {
		getInputView().onRestoreInstanceState(custom);
	}

	@Override
	public Parcelable saveCustomState() {
		return getInputView().onSaveInstanceState();
	}

	@Override
	public int getInputResourceId() {
		return R.layout.input_edit_time;
	}

	@Override
	public Date getValue() {
		return getInputView().getCommittedTime();
	}

}
