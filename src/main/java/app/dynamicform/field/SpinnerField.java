/*
 * Shows a select field as a spinner of label-value options. After the base class reads its
 * parameters, the constructor builds the spinner, fills it through updateItems and then sets up
 * the use action. The first fill picks the position from strValue, and setValue and
 * applyProperties reselect later. Selection changes are passed to the OnItemSelectedListener.
 */
package app.dynamicform.field;

import app.to.ChoiceOption;
import app.to.FormItem;
import app.to.SpinnerItem;
import app.dynamicform.items2.DynamicMenuItem;
import app.forms.ContactUseView;
import app.util3.ResourceUtils;

import android.view.View;
import android.widget.AdapterView;

import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;

import eu.pelravex.mobilebanking.R;

public class SpinnerField extends AbstractSelectField{

	public SpinnerItem<String> spinner;
	
	public SpinnerField(DynamicFormElementWithParams dynamicElement,
			ContactUseView activityForm, DynamicMenuItem useAction, int position) throws Exception {
		super(dynamicElement, activityForm, useAction);
		createSpinner(activityForm, position);
		setupUseAction(activityForm, useAction);
	}
	
	@Override
	public void updateItems(boolean aFirstRun) {
		super.updateItems(aFirstRun);
		String selectedItem = this.getValue();
		int position = spinner.getSelectedPosition();
		// Options are cleared and re-added in displayed order, so spinner indexes match values.
		spinner.clear();
		for (int i = 0, length = values.length; i < length; i++) {
			if (values != null) {
				spinner.addOptionItem(new ChoiceOption<String>(displayNames[i], values[i]));
			}			
		}
		// On the first run, no strValue gives -1, with nothing selected. Otherwise the position is
		// 0 unless a case-insensitive match is found, and the first match ends the loop. Example:
		// values {A,B} with strValue "b" select 1, and strValue "x" selects 0.
		if(aFirstRun){
			position = -1;
			// Jesli zdefiniowano wartosc to ustawiamy ja
			if (strValue!=null) {
				position = 0;
				for (int i = 0, length = values.length; i < length; i++) {
					if (values != null && values.length>i) {
						if(strValue.equalsIgnoreCase(values[i])){
							position = i;
							i = length;
						}
					}
				}
			}
			
			spinner.setSelectedIndex(position);
		}
		
	}
	
	@Override
	public void selectPosition(int position) {
		spinner.setSelectedIndex(position);
		
	}
	
	public void createSpinner(ContactUseView activityForm, int position) {
		spinner = new SpinnerItem<String>(activityForm, label, position);
		// emptyText was already set by readParams in the base constructor, so the spinner gets it
		// before any options are added.
		spinner.unselectedText = emptyText;
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int aPosition, long id) {
				// Every position the spinner reports is forwarded; nothing is filtered here.
				if(listener!=null){
					listener.onItemSelected(aPosition);
				}
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				//brak instrukcji
			}
			
		});

		updateItems(true);
		
		if (!visible) {
			spinner.setVisibility(View.GONE);
		}

		spinner.setEnabled(!readonly);
	}

	@Override
	public String getValue() {
		Object selectedValue = spinner.getSelectedItemValue();
		// The selected option's value as text, or null when nothing is selected.
		return selectedValue!=null ? selectedValue.toString() : null;
	}

	@Override
	public FormItem getView() {
		return spinner;
	}

	@Override
	public void setValue(String aValue) {
		strValue = aValue;
		int position = -1;
		for (int i = 0, length = values.length; i < length; i++) {
			ChoiceOption<String> item = spinner.getAdapter().getItem(i);
			String value = item.getValue();
			// Exact match through compareTo; a null or unmatched value selects -1.
			if (strValue!=null && strValue.compareTo(value)==0) {
				position = i;
				break;
			}
		}
		spinner.setSelectedIndex(position);
		// A hidden spinner also calls the listener directly with the new position, including -1.
		if(listener!=null && !visible){
			listener.onItemSelected(position);
		}
	}

	@Override
	public String validate() {
		if (!allowEmpty && getValue()==null) {
			return ResourceUtils.getFormattedString(R.string.EMPTY_FIELD, spinner.getLabel());
		}
		return null;
	}
	
}
