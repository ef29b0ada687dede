/*
 * Spinner combo control. The tag text is set on the spinner when the view is built. Each item
 * selection reports that item's text from the adapter through notifyListener. Clearing the
 * selection turns the spinner's hint on before the base class moves it to INVALID_POSITION.
 */
package app.forms.combo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import app.forms.widgets.FormViews;
import app.ui.forms.KeyValuePair;
import eu.pelravex.android.finance.forms.items.LabeledSpinner;
import eu.pelravex.android.finance.view.SpinnerControl;

public class SpinnerComboControl extends ComboControl<LabeledSpinner<KeyValuePair<String>>, SpinnerControl> {
	/**
	 * The platform's simple_spinner_item layout, used when no factory is given.
	 */
	public static final int DEFAULT_LAYOUT = android.R.layout.simple_spinner_item;

	public SpinnerComboControl(AdapterFactory factory, String tag) {
		super(factory);
		this.tag = tag;
	}

	public SpinnerComboControl(String tag) {
		this(new LayoutAdapterFactory(DEFAULT_LAYOUT), tag);
	}

	/**
	 * Hint text handed to FormViews.setSpinnerText when the view is built.
	 */
	public String tag;

	@Override
	public void setSelectedValue(@Nullable String selectedValue) {
		if (selectedValue == null) {
			// getView is non-null only after createView, so this call needs the view to be built
			// first.
			getView().getInputView().enableHint();
		}
		super.setSelectedValue(selectedValue);
	}

	public LabeledSpinner<KeyValuePair<String>> createSpinner(ViewGroup parent) {
		return new LabeledSpinner<>(parent.getContext());
	}

	@Override
	public LabeledSpinner<KeyValuePair<String>> createViewInstance(final ViewGroup parent) {
		LabeledSpinner<KeyValuePair<String>> labeledSpinner = createSpinner(parent);
		FormViews.setSpinnerText(labeledSpinner.inputView, tag);
		labeledSpinner.inputView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The position is turned into text through the adapter, so the listener gets the
				// same kind of string that setSelectedValue looks up.
				notifyListener(getAdapter().getItemText(position));
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				// ignore
			}
		});
		return labeledSpinner;
	}
}
