/*
 * Shows a select field as a group of radio buttons. The constructor builds the group after the
 * base class has read its parameters. updateItems then rebuilds one button per displayed value
 * and, on the first run, takes the starting choice from strValue. Reading, setting and validating
 * go through the group's selected value and the button tags.
 */
package app.dynamicform.field;

import app.to.FormItem;
import app.to.RadioGroupItem;
import app.dynamicform.items2.DynamicMenuItem;
import app.forms.ContactUseView;
import app.util3.ResourceUtils;

import android.view.View;
import android.widget.RadioGroup;

import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;

import eu.pelravex.mobilebanking.R;

public class RadioField extends AbstractSelectField{

	public RadioGroupItem<String> radioGroup;
	
	public RadioField(DynamicFormElementWithParams dynamicElement,
			ContactUseView activityForm, DynamicMenuItem useAction, int position) throws Exception {
		super(dynamicElement, activityForm, useAction);
		createRadioGroup(activityForm, position);
	}
	
	@Override
	public void updateItems(boolean aFirstRun) {
		super.updateItems(aFirstRun);
		// All buttons are removed and re-added at the displayed indexes, so button positions match
		// values.
		radioGroup.clearButtons();
		for (int i = 0, length = values.length; i < length; i++) {
			if (values != null) {
				radioGroup.addButton(displayNames[i], i, values[i]);	
			}			
		}
		// Only the first run applies strValue; on later rebuilds, the caller reselects.
		if(aFirstRun){
			// Jesli zdefiniowano wartosc to ustawiamy ja
			if (strValue!=null) {
				boolean isSelected = false;
				for (int i = 0, length = values.length; i < length; i++) {
					if (values != null) {
						// Case-insensitive and without a break, so the last matching value stays
						// selected; with no match the group is reset.
						if(strValue.equalsIgnoreCase(values[i])){
							isSelected= true;
							selectPosition(i);
						}
					}
				}
				if(!isSelected) radioGroup.reset();
			}
		}		
	}
	
	@Override
	public void selectPosition(int position) {
		radioGroup.selectButtonAt(position);
	}

	public final void createRadioGroup(ContactUseView activityForm, int position) {
		radioGroup = new RadioGroupItem<String>(activityForm, label, position);

		radioGroup.checkedListener = new RadioGroupItem.CheckedChangeListener() {

			@Override
			public void onButtonSelected(RadioGroup aView, int visualPosition, int position, int context) {
				// A position of -1 is not forwarded, so clearing the group does not notify the
				// listener.
				if (listener != null && position != -1) {
					listener.onItemSelected(position);
				}
			}

		};

		// Items are filled only after the group and its listener exist, since updateItems works on
		// radioGroup.
		updateItems(true);

		if (!visible) {
			radioGroup.setVisibility(View.GONE);
		}

		radioGroup.setEnabled(!readonly);		
	}

	@Override
	public String getValue() {
		return radioGroup.getSelectedValue();
	}

	@Override
	public FormItem getView() {
		return radioGroup;
	}

	@Override
	public void setValue(String aValue) {
		strValue = aValue;
		for (int i = 0, length = values.length; i < length; i++) {
			Object tagValue = radioGroup.getButtonAt(i).getTag();
			// Exact, case-sensitive match on each button's tag; with no match the previous
			// selection stays.
			if (strValue.equals(String.valueOf(tagValue))) {
				radioGroup.selectButtonAt(i);
				break;
			}
		}
	}

	@Override
	public String validate() {
		// Returns a message naming the label when a required field has no selection, and null when
		// the field is valid.
		if (!allowEmpty && getValue()==null) {
			return ResourceUtils.getFormattedString(R.string.EMPTY_FIELD, radioGroup.getLabel());
		}
		return null;
	}

}
