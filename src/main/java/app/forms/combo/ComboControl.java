/*
 * Base for combo views that pair a LabeledInput with a TextSpinnerAdapter made by a pluggable
 * factory. createView builds the widget and its adapter and connects them. Call it before
 * setOptions or setSelectedValue, because both use the adapter and view it stores.
 */
package app.forms.combo;

import android.content.Context;
import android.view.LabeledInput;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.forms.AdapterSelection;
import app.ui.forms.KeyValuePair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * V must be a labeled input that also accepts an adapter, so createView can both return it and
 * attach the adapter to it.
 */
public abstract class ComboControl<V extends LabeledInput<IV, KeyValuePair<String>> & AdapterSelection<KeyValuePair<String>>, IV extends View>
		extends SelectionNotifier {

	public interface AdapterFactory {
		TextSpinnerAdapter<Collection<KeyValuePair<String>>> createAdapter(Context context);
	}

	public AdapterFactory factory;
	public TextSpinnerAdapter<Collection<KeyValuePair<String>>> adapter;
	public V view;

	public ComboControl(AdapterFactory factory) {
		this.factory = factory;
	}

	public abstract V createViewInstance(ViewGroup parent);

	@NonNull
	@Override
	public V createView(@NonNull ViewGroup parent) {
		view = createViewInstance(parent);
		adapter = factory.createAdapter(parent.getContext());
		view.setAdapter(adapter);
		return view;
	}

	@Override
	public void setOptions(@NonNull List<KeyValuePair<String>> options) {
		List<String> labels = new ArrayList<>();
		// The label list runs parallel to options: the label at position i is the getValue of
		// option i.
		for (KeyValuePair<String> o : options) {
			labels.add(o.getValue());
		}

		adapter.setItems(labels, options);
	}

	@Override
	public void setSelectedValue(@Nullable String selectedValue) {
		final int position;
		if (selectedValue == null) {
			// A null value clears the selection by moving to INVALID_POSITION (-1).
			position = AdapterView.INVALID_POSITION;
		} else {
			// The adapter finds the position; the view then receives whatever index comes back.
			position = adapter.indexOfValue(selectedValue);
		}
		view.setPosition(position);
	}

	public TextSpinnerAdapter<Collection<KeyValuePair<String>>> getAdapter() {
		return adapter;
	}

	public V getView() {
		return view;
	}
}
