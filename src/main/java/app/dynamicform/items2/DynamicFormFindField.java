/*
 * A form item whose view is a LabelItem button; clicking it opens the window named by the
 * DYNAMIC_FORM_ID parameter. The launch passes the template id, the control list, the
 * show-list-first flag and, when search fields are set, the values the contact model collects for
 * them. The constructor reads the parameters before creating the button, because both the button
 * label and the click extras come from them. The item's value is the button's text, and validation
 * accepts anything.
 */
package app.dynamicform.items2;

import app.dynamicform.items.FormItem;
import app.dynamicform5.DynamicFormField;
import app.error2.ErrorHandler;
import app.form2.PropertyMap;
import app.forms.ContactUseView;
import app.to.LabelItem;
import app.to.TextFormItem;

import android.view.View;

import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.formula.Formula;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.R;

/**
 * Form field with a button that opens the configured search window.
 */
public class DynamicFormFindField extends FormItem {
	
	public LabelItem findButton;
	public String dynamicFormId;
	public String templateId;
	public String label;
	public String controlList;
	public String controlId;
	public boolean showListFirst;
	public String [] searchFields;

	public final ContactUseView activityForm;

	public DynamicFormFindField(
			DynamicFormElementWithParams aDynamicElement,
			final ContactUseView aActivityForm, int aId)
			throws Exception {
		super(aDynamicElement);
		this.activityForm = aActivityForm;
		// Empty values are accepted, and validate returns null for any input.
		allowEmpty = true;
		readParams(aDynamicElement);
		// Created last because it uses the label read just above. The click listener reads the
		// other fields only when clicked, so any later change to them affects the window launched.
		createFindButton(aActivityForm, aId);
	}

	@Override
	public void applyProperties(PropertyMap aProperties,
			boolean aFirstProperties) throws Exception {
		// Expects a VALUE property: it shows the formula's result when VALUE carries a formula,
		// and otherwise the plain value, each converted with toString.
		super.applyProperties(aProperties, aFirstProperties);
		TextFormItem control = (TextFormItem)getView();
		DynamicFormField field = aProperties.getProperty("VALUE");
		Formula formula = field.getFormula();
		if (formula == null) {
			control.setText(field.getValue().toString());
		} else {
			control.setText(formula.getResult().toString());
		}
	}
	
    public final void createFindButton(final ContactUseView activity, final int aId) {
    	// The listener launches through the activity argument, but it takes search values from the
    	// activityForm field.
    	findButton = new LabelItem(activity, "", label, aId, R.layout.pelravex_item_find_button);
    	findButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					eWindowManager.WindowLauncherBuilder windowBuilder = eWindowManager.forWindowName(dynamicFormId);
					windowBuilder.putExtra("PARAMETR", templateId);
					windowBuilder.putExtra("CONTROL_LIST", controlList);
					// The flag travels as text: showListFirst true sends "1" and false sends "0".
					windowBuilder.putExtra("PARAMETR_SECOND", showListFirst ? "1" : "0");
					// PARAMETR_THIRD is added only when there is at least one search field and a
					// form to collect values from; otherwise the extra is left out.
					if(searchFields != null && searchFields.length > 0 && activityForm != null) {
						windowBuilder.putExtra("PARAMETR_THIRD", activityForm.getContactModel().collectValuesArray(searchFields));
					}
					activity.getController().launch(windowBuilder);
				} catch (Exception e) {
					((ErrorHandler) null).handleException(e, 5216);
				}
			}
		});
    }

	public boolean isShowListFirst() {
		return showListFirst;
	}

	@Override
	public String validate() {
		return null;
	}
	
	@Override
	public String getDisplayValue() {
		// The display value is the button's text, the same as getValue.
		return getValue();
	}

	@Override
	public app.to.FormItem getView() {
		return findButton;
	}

	@Override
	public void readParams(DynamicFormElementWithParams aDynamicElement)
			throws Exception {
		// The superclass reads its own parameters first. Each parameter below then overwrites its
		// field only when present, so defaults such as showListFirst false stay in place
		// otherwise.
		super.readParams(aDynamicElement);
		DynamicFormParameter label = aDynamicElement.getParameter(eDynamicParamCode.LABEL);
		if (label != null) {
			this.label = label.getValue();
		}
		DynamicFormParameter templateId = aDynamicElement.getParameter(eDynamicParamCode.TEMPLATE_ID);
		if (templateId != null) {
			this.templateId = templateId.getValue();
		}
		DynamicFormParameter dynamicFormId = aDynamicElement.getParameter(eDynamicParamCode.DYNAMIC_FORM_ID);
		if (dynamicFormId != null) {
			this.dynamicFormId = dynamicFormId.getValue();
		}
		DynamicFormParameter controlList = aDynamicElement.getParameter(eDynamicParamCode.CONTROL_LIST);
		if (controlList != null) {
			this.controlList = controlList.getValue();
		}
		DynamicFormParameter controlId = aDynamicElement.getParameter(eDynamicParamCode.CONTROL_ID);
		if (controlId != null) {
			this.controlId = controlId.getValue();
		}
		DynamicFormParameter showListFirst = aDynamicElement.getParameter(eDynamicParamCode.SHOW_LIST_FIRST);
		if (showListFirst != null) {
			// The flag goes through isParamEnabled rather than being parsed here, and the search
			// fields are split into an array by getStringParams.
			this.showListFirst = isParamEnabled(showListFirst);
		}
		DynamicFormParameter searchFields = aDynamicElement.getParameter(eDynamicParamCode.SEARCH_FIELDS);
		if (searchFields != null) {
			this.searchFields = getStringParams(searchFields);
		}
	}

	@Override
	public String getValue() {
		return findButton.getText();
	}

	@Override
	public void setValue(String aValue) {
		// Stores the value as the label and passes it to the button. getValue reads the button's
		// text, not this field.
		this.label = aValue;
		findButton.setValue(aValue);
	}

}
