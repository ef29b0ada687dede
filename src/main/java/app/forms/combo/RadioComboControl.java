/*
 * Radio-button combo control. Its adapter draws items with the radio_item_view layout. Each change
 * of the checked button reports the getValue of the group's current item, or null when no item is
 * current.
 */
package app.forms.combo;

import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import app.ui.forms.KeyValuePair;
import eu.pelravex.android.finance.forms.R;
import eu.pelravex.android.finance.forms.items.LabeledRadioGroup;
import eu.pelravex.android.finance.view.RadioGroupControl;

public class RadioComboControl extends ComboControl<LabeledRadioGroup<KeyValuePair<String>>, RadioGroupControl> {

	public RadioComboControl() {
		// Uses the radio item layout resource for the adapter.
		this(new LayoutAdapterFactory(getLayoutResource()));
	}

	public static int getLayoutResource() {
		return R.layout.radio_item_view;
	}

	public RadioComboControl(AdapterFactory factory) {
		super(factory);
	}

	public void onRadioChecked(RadioGroup radioGroup, int position) {

	}

	@NonNull
	@Override
	public LabeledRadioGroup<KeyValuePair<String>> createViewInstance(@NonNull final ViewGroup parent) {
		final LabeledRadioGroup<KeyValuePair<String>> labeledGroup = new LabeledRadioGroup<>(parent.getContext());
		labeledGroup.inputView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int position) {
				// The key comes from the group's current item, not from the position argument of
				// the callback.
				final KeyValuePair<String> option = labeledGroup.getItem();
				final String key = option != null ? option.getValue() : null;
				notifyListener(key);
			}
		});
		return labeledGroup;
	}
}
