/*
 * Holds one form control's element id, form item and addition policy, plus whether it gets a
 * search button. The search flag is false unless the four-argument constructor is used, which runs
 * the three-argument one first and then sets it.
 */
package app.dynamicform.account;

import app.dynamicform.items.FormItem;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.common.control.DynamicControlAdditionPolicy;

public class FormControlDescriptor {

	public String elementId;
	public FormItem formItem;
	/**
	 * Stays false for descriptors made with the three-argument constructor.
	 */
	public boolean searchButton = false;
	public DynamicControlAdditionPolicy additionPolicy;

	public FormControlDescriptor(String pElementId, FormItem pDynamicFormItemBase, DynamicControlAdditionPolicy pAdditionPolicy) {
		elementId = pElementId;
		formItem = pDynamicFormItemBase;
		additionPolicy = pAdditionPolicy;
	}

	public boolean getSearchButton() {
		return searchButton;
	}

	public DynamicControlAdditionPolicy getAdditionPolicy() {
		return additionPolicy;
	}

	public FormItem getFormItem() {
		return formItem;
	}

	public String getElementId() {
		return elementId;
	}

	public FormControlDescriptor(String pElementId, FormItem pDynamicFormItemBase, DynamicControlAdditionPolicy pAdditionPolicy, boolean pSearchButton) {
		// Delegates first so the three common fields are set the same way in both constructors.
		this(pElementId, pDynamicFormItemBase, pAdditionPolicy);
		searchButton = pSearchButton;

	}

}
