/*
 * Wraps a check-box widget as a switch form field. The flow matches the classic variant, but this
 * one has no description and uses value-string accessors. The base constructor reads the
 * parameters, and initWidget then builds the widget from them. applyProperties takes the checked
 * state from the VALUE property or its formula. validate returns the off message only for an
 * unchecked switch when empty values are not allowed.
 */
package app.dynamicform.switchfield;

import app.dynamicmenu.ActivityController;
import app.dynamicform.items2.DynamicMenuItem;
import app.dynamicform.value.BoolValue;
import app.dynamicform5.DynamicFormField;
import app.form2.PropertyMap;
import app.to.CheckBoxFormItem;

import android.view.View;
import android.widget.CompoundButton;

import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.formula.Formula;

public class ValueSwitchField extends BaseSwitchField
{

	/**
	 * form item view reference - switch
	 */
	public CheckBoxFormItem switchWidget;

	/**
	 * Field constructor. Read parameters and call initWidget method
	 * @param aDynamicElement xml element with the field parameters
	 * @param aActivityForm form
	 * @param aUseAction action object for event support
	 * @param aId id for this form item
	 * @throws Exception
	 */
	public ValueSwitchField(DynamicFormElementWithParams aDynamicElement, ActivityController aActivityForm, DynamicMenuItem aUseAction, int aId) throws Exception
	{
		super(aDynamicElement, aActivityForm, aId);
		// initWidget depends on the fields that readParams set in super, so it must come second;
		// switchWidget stays null until it runs.
		initWidget(aActivityForm, aUseAction, aId);
	}

	@Override
	public boolean isChecked()
	{
		return switchWidget.isChecked();
	}

	@Override
	public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener aOnCheckedChangeListener)
	{
		// The listener is forwarded through the widget's setCheckedChangeListener rather than an
		// Android setter of the same name.
		switchWidget.setCheckedChangeListener(aOnCheckedChangeListener);
	}

	public final void initWidget(ActivityController aActivityForm, DynamicMenuItem aUseAction, int aId)
	{
		switchWidget = new CheckBoxFormItem(aActivityForm, label, checkValue, aId);
		setupUseAction(aActivityForm, aUseAction);
		// Readonly disables the widget, so its state can change only through code such as setValue
		// or applyProperties.
		switchWidget.setEnabled(!readonly);
		if (!visible)
		{
			switchWidget.setVisibility(View.GONE);
		}
	}

	@Override
	public String getDisplayValue()
	{
		return getValue();
	}

	@Override
	public String getValue()
	{
		// getValue and setValue both pass through the widget's string form, so the two must agree
		// on one representation of on and off.
		return switchWidget.getValueString();
	}

	@Override public app.to.FormItem getView()
	{
		return switchWidget;
	}

	@Override public void setValue(String aValue)
	{
		switchWidget.setValueString(aValue);
	}

	@Override
	public void applyProperties(PropertyMap fieldBase, boolean firstSetValue)
		throws Exception
	{
		super.applyProperties(fieldBase, firstSetValue);

		DynamicFormField valueField = fieldBase.getProperty("VALUE");
		// When a formula is present, its result replaces the stored value, and both are cast to
		// BoolValue.
		Formula formula = valueField.getFormula();
		BoolValue newValue;
		if (formula == null)
		{
			newValue = (BoolValue) valueField.getValue();
		}
		else
		{
			newValue = (BoolValue) formula.getResult();
		}

		switchWidget.setChecked(newValue.getValue());
	}

	@Override
	public String validate()
	{
		boolean checked = switchWidget.isChecked();
		// Example: with allowEmpty false and the box unchecked this returns offMessage; checking
		// the box or allowing empty values makes it return null.
		return (allowEmpty || checked) ? null : offMessage;
	}
}
