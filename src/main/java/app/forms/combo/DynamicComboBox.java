/*
 * Concrete combo item. During initialize it creates a spinner or radio control from the configured
 * mode, and it starts with the configured values as its items. initialize must run before
 * createInputView, since view2 is created there. A value that is not among the current items is
 * stored as null and held in pendingValue until setAccountNames brings a new list. That value is
 * then stored and selected again.
 */
package app.forms.combo;

import app.format.AdapterUtils;
import app.model.FormField;
import app.functions.Identity;
import welnono.core.DynamicFormContext;

import android.view.LabeledInput;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class DynamicComboBox extends ComboBoxItem {
	public ComboView view2;
	@Nullable
	public String pendingValue;

	public List<String> items = new ArrayList<>();

	@Override
	public LabeledInput createInputView(ViewGroup parent) {
		LabeledInput input2 = view2.createView(parent);
		// The validator is bound before the options are filled and the listener is attached.
		bindSpinnerInput(input2);
		updateOptions(items);
		// Selections made by the user flow back into this item through updateValue.
		view2.setListener(this::updateValue);
		input2.getInputView().setContentDescription(getField().getId());
		return input2;
	}

	@Override
	public void selectValue(String value) {
		pendingValue = null;
		// For example, with items [A, B], selectValue(C) stores null, clears the view's selection,
		// and keeps C in pendingValue.
		if (items.contains(value)) {
			view2.setSelectedValue(value);
		} else {
			// Keep the value until items containing it arrive
			pendingValue = value;
			storeValue(null);
			view2.setSelectedValue(null);
		}
	}

	public ComboView createControlForMode(String mode) {
		// Any mode other than the two handled in initialize falls back to a spinner.
		return createSpinnerControl();
	}

	public ComboView createRadioControl() {
		return new RadioComboControl();
	}

	public ComboView createSpinnerControl() {
		return new SpinnerComboControl(getHint());
	}

	public final void updateOptions(List<String> newItems) {
		view2.setOptions(AdapterUtils.resolveItems(newItems, options, Identity.identity()));
	}

	@Override
	public void setAccountNames(List<String> items2) {
		// Continuing the example: setAccountNames([A, B, C]) stores C, rebuilds the options, and
		// selectValue(C) finds C and selects it.
		String value = pendingValue == null ? getStoredValue() : pendingValue;
		if (pendingValue != null) {
			storeValue(pendingValue);
		}
		items = items2;
		updateOptions(items);
		selectValue(value);
		pendingValue = null;
	}

	@Override
	public void initialize(FormField formField, DynamicFormContext context) {
		super.initialize(formField, context);
		// Copied, so later changes to items do not change the configured value list.
		items = new ArrayList<>(itemValues.getItems());
		switch (mode) {
		case ComboBoxItem.MODE_CLASSIC:
			view2 = createSpinnerControl();
			break;
		case ComboBoxItem.MODE_RADIO:
			view2 = createRadioControl();
			break;
		default:
			view2 = createControlForMode(mode);
			break;
		}
	}

	@Override
	public View buildView(ViewGroup parent) {
		return createInputView(parent);
	}
}
