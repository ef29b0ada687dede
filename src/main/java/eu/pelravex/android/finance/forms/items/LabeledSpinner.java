/*
 * Wraps a SpinnerControl in a labeled row that picks adapter items by position through
 * AdapterSelection. The constructor first lets the control read the same attributes, then sets an
 * optional spinnerHint as the prompt. Setting INVALID_POSITION turns the hint on before the
 * selection is applied; value and item are both the selected item cast to V.
 */
package eu.pelravex.android.finance.forms.items;

import app.ui.forms.AdapterSelection;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LabeledInput;
import android.widget.Adapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import eu.pelravex.android.finance.forms.R;
import eu.pelravex.android.finance.view.SpinnerControl;

public class LabeledSpinner<V> extends LabeledInput<SpinnerControl, V> implements AdapterSelection<V> {

	public LabeledSpinner(Context context) {
		this(context, null);
	}

	public LabeledSpinner(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.labeledSpinnerStyle);
	}

	public LabeledSpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// This runs after super, so the input view is already in place; the control reads the same
		// attribute set and default style itself.
		getInputView().setupFromAttributes(attrs, defStyle);

		// The TypedArray must be recycled once the hint has been read.
		TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LabeledSpinner, defStyle, 0);
		String hint = ta.getString(R.styleable.LabeledSpinner_spinnerHint);
		// If no spinnerHint is given, the prompt is left as setupFromAttributes set it.
		if (hint != null) {
			getInputView().setPrompt(hint);
		}
		ta.recycle();
	}

	@Override
	public SpinnerControl getInputView() {
		// Returns the inherited inputView field directly, with its type narrowed to
		// SpinnerControl.
		return inputView;
	}

	@Override
	public void setAdapter(Adapter adapter) {
		getInputView().setAdapter((SpinnerAdapter) adapter);
	}

	@Override
	public void setPosition(int position) {
		// INVALID_POSITION is -1; enableHint is called before setSelection so the control is
		// already in hint mode when the empty selection arrives, while other positions go straight
		// to setSelection.
		if (position == Spinner.INVALID_POSITION) {
			getInputView().enableHint();
		}
		getInputView().setSelection(position);
	}

	@Override
	public int getPosition() {
		// Returns the selected position, matching what setPosition accepts.
		return getInputView().getSelectedItemPosition();
	}

	@Override
	public V getItem() {
		return getValue();
	}

	@Override
	public V getValue() {
		// getSelectedItem gives null when nothing is selected, and the cast to V is unchecked.
		return (V) getInputView().getSelectedItem();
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
		return R.layout.input_spinner;
	}

}
