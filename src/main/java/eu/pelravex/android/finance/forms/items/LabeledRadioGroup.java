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
		// Callers must pass a SpinnerAdapter; any other Adapter fails here with a
		// ClassCastException.
		a().setAdapter((SpinnerAdapter) adapter);
	}

	@Override
	public void setPosition(int position) {
		a().checkPosition(position);
	}

	@Override
	public int getPosition() {
		// This returns getCheckedRadioButtonId, while getValue goes by getCheckedPosition, so the
		// two are read differently.
		return a().getCheckedRadioButtonId();
	}

	@Override
	public V getItem() {
		return getValue();
	}

	@Override
	public V getValue() {
		int position = a().getCheckedPosition();
		// -1 means nothing is checked; the value is then null instead of an item lookup.
		if (position == -1) {
			return null;
		}
		// Unchecked cast: the item is not checked against V, so a wrong type shows up only at the
		// caller.
		return (V) a().getItemAt(position);
	}

	@Override
	public void m(Parcelable custom) {
		a().onRestoreInstanceState(custom);
	}

	@Override
	public Parcelable n() {
		return a().onSaveInstanceState();
	}

	@Override
	public int o() {
		return R.layout.input_radio_group;
	}

}
