/*
 * Wraps a RadioGroupControl in a labeled row that picks items from an adapter through
 * AdapterSelection. Both position and value come from getCheckedPosition; the value is the adapter
 * item at that position, cast to V, or null when nothing is checked. Saved state is handed to the
 * control.
 */
package eu.pelravex.android.finance.forms.items;

import app.ui.forms.AdapterSelection;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LabeledInput;
import android.widget.Adapter;
import android.widget.SpinnerAdapter;

import eu.pelravex.android.finance.forms.R;
import eu.pelravex.android.finance.view.RadioGroupControl;

public class LabeledRadioGroup<V> extends LabeledInput<RadioGroupControl, V> implements AdapterSelection<V> {

	public LabeledRadioGroup(Context context) {
		this(context, null);
	}

	public LabeledRadioGroup(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.labeledRadioGroupStyle);
	}

	public LabeledRadioGroup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setAdapter(Adapter adapter) {
		// The adapter must be a SpinnerAdapter; any other Adapter fails this cast with a
		// ClassCastException.
		getInputView().setAdapter((SpinnerAdapter) adapter);
	}

	@Override
	public void setPosition(int position) {
		getInputView().checkPosition(position);
	}

	@Override
	public int getPosition() {
		// This returns getCheckedPosition, as getValue does, so the two are read the same way.
		return getInputView().getCheckedPosition();
	}

	@Override
	public V getItem() {
		return getValue();
	}

	@Override
	public V getValue() {
		int position = getInputView().getCheckedPosition();
		// A position of -1 means no button is checked, and returning null keeps getItemAt from
		// being called with it; with position 1 checked, the item at index 1 is returned.
		if (position == -1) {
			return null;
		}
		// The cast to V is unchecked, so a wrong element type only fails later, wherever the
		// caller uses the result.
		return (V) getInputView().getItemAt(position);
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
		return R.layout.input_radio_group;
	}

}
