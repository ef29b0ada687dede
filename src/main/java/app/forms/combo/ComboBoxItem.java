/*
 * Abstract form item for a single string choice. Its configuration (hint, mode, option names and
 * values) is filled into the annotated fields. During initialize the names and values are paired
 * by index into options through setAccountItems. Property callbacks pass new item lists to
 * setAccountNames and new values to selectValue, and subclasses define both. The allow-empty flag
 * switches the input validator off or on.
 */
package app.forms.combo;

import app.forms.fields.AccountOptionsListener;
import app.forms.fields.InputItem;
import app.model.FormField;
import app.model.PropertyEvent;
import app.ui.forms.KeyValuePair;
import welnono.core.DynamicFormContext;

import android.text.TextUtils;
import android.view.LabeledInput;

import com.dorrebex.datatypes.SeparatedList;
import com.dorrebex.welnono.fields.Property;
import com.dorrebex.welnono.items.annotations.ItemField;
import com.dorrebex.welnono.items.annotations.ItemPropertyChange;

import eu.pelravex.android.finance.forms.items.ItemInputTypes;

import java.util.ArrayList;
import java.util.List;

public abstract class ComboBoxItem extends InputItem<String, LabeledInput> implements AccountOptionsListener {
	public static final String MODE_CLASSIC = "CLASSIC";
	public static final String MODE_RADIO = "RADIO";

	@ItemField("HINT")
	protected String hint;
	@ItemField("MODE")
	protected String mode = MODE_CLASSIC;
	@ItemField("ITEM_NAMES")
	protected SeparatedList itemNames = new SeparatedList();
	@ItemField("ITEM_VALUES")
	protected SeparatedList itemValues = new SeparatedList();
	@Deprecated
	@ItemField("EMPTY_TEXT")
	protected String emptyText = "";

	public List<KeyValuePair<String>> options = new ArrayList<>();

	public void bindSpinnerInput(LabeledInput input) {
		// Attaches the validator with the spinner input type to the given input.
		setupValidator(input, ItemInputTypes.SPINNER);
	}

	public String getHint() {
		// Uses emptyText whenever hint is null or empty.
		return TextUtils.isEmpty(hint) ? emptyText : hint;
	}

	@Override
	public String getValue() {
		return getStoredValue();
	}

	@ItemPropertyChange(Property.ITEMS)
	public void onItemsChanged(PropertyEvent event, List<String> keys) {
		// A null list is ignored, so the current items stay as they are.
		if (keys != null) {
			setAccountNames(keys);
		}
	}

	@Override
	public void onValueChanged(PropertyEvent event, String newValue) {
		selectValue(newValue);
	}

	@Override
	public String getTypeId() {
		return "COMBOBOX";
	}

	@Override
	public void setAccountItems(List<KeyValuePair<String>> accountItems) {
		// Clearing first makes the call a replacement: options holds exactly the given pairs
		// afterwards.
		options.clear();
		options.addAll(accountItems);
	}

	@Override
	public Class<String> getValueType() {
		return String.class;
	}

	@Override
	public void initialize(FormField formField, DynamicFormContext context) {
		super.initialize(formField, context);

		if (itemNames.size() != itemValues.size()) {
			// Unequal name and value counts fail setup at once instead of dropping or misaligning
			// options.
			throw new IllegalStateException(String.format("DF_COMBOBOX: %s different length names and values", formField.getId()));
		}

		// This local list hides the options field; the field is filled only through
		// setAccountItems. For example, names [N1, N2] and values [V1, V2] produce the pairs (N1,
		// V1) and (N2, V2).
		List<KeyValuePair<String>> options = new ArrayList<>();
		for (int i = 0; i < itemValues.size(); i++) {
			options.add(new KeyValuePair<>(itemNames.get(i), itemValues.get(i)));
		}

		setAccountItems(options);
	}

	@Override
	public List<String> getFieldIds() {
		// Returns a new empty list on each call.
		return new ArrayList<>();
	}

	@Override
	public void onAllowEmptyChanged(PropertyEvent event, Boolean allowEmpty) {
		// Validation is turned off only when allowEmpty is TRUE; null or FALSE turns it on.
		inputValidator.setEnabled(!Boolean.TRUE.equals(allowEmpty));
	}

	public abstract void selectValue(String value);
}
