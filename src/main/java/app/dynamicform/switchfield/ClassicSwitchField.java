/*
 * Wraps a toggle widget as a switch form field. The base constructor reads the parameters first,
 * and then initWidget builds the widget from the label, initial state, description, readonly flag
 * and visibility. Value reads and writes pass through the widget's on/off string. applyProperties
 * sets the checked state from the VALUE property, or from that property's formula when it has one.
 * validate rejects an unchecked switch only when empty values are not allowed.
 */
package app.dynamicform.switchfield;

import app.dynamicmenu.ActivityController;
import app.dynamicform.items2.DynamicMenuItem;
import app.dynamicform.value.BoolValue;
import app.dynamicform5.DynamicFormField;
import app.form2.PropertyMap;
import app.to.ToggleFormItem;

import android.view.View;
import android.widget.CompoundButton;

import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.formula.Formula;

public class ClassicSwitchField extends BaseSwitchField
{

	/**
	 * form item view reference - classic switch
	 */
	public ToggleFormItem classicWidget;

	/**
	 * Field constructor. Read parameters and call initWidget method
	 * @param aDynamicElement xml element with the field parameters
	 * @param aActivityForm form
	 * @param aUseAction action object for event support
	 * @param aId id for this form item
	 * @throws Exception
	 */
	public ClassicSwitchField(DynamicFormElementWithParams aDynamicElement, ActivityController aActivityForm, DynamicMenuItem aUseAction, int aId) throws Exception
	{
		super(aDynamicElement, aActivityForm, aId);
		// This must run after super, because initWidget reads label, checkValue, description and
		// visible, which readParams fills in; until it runs, classicWidget is null.
		initWidget(aActivityForm, aUseAction, aId);
	}

	@Override
	public app.to.FormItem getView()
	{
		return classicWidget;
	}

	@Override
	public boolean isChecked()
	{
		return classicWidget.isToggleChecked();
	}

	@Override
	public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener aOnCheckedChangeListener)
	{
		classicWidget.setOnCheckedChangeListener(aOnCheckedChangeListener);
	}

	public final void initWidget(ActivityController aActivityForm, DynamicMenuItem aUseAction, int aId)
	{
		classicWidget = new ToggleFormItem(aActivityForm, label, checkValue, aId);
		classicWidget.setDescription(description);
		setupUseAction(aActivityForm, aUseAction);
		// A readonly field keeps its widget disabled, so the user cannot toggle it.
		classicWidget.setEnabled(!readonly);
		if (!visible)
		{
			// GONE hides the widget and also removes its layout space.
			classicWidget.setVisibility(View.GONE);
		}
	}

	@Override
	public String getDisplayValue()
	{
		// The display text is the same on/off string that getValue returns.
		return getValue();
	}

	@Override public String getValue()
	{
		return classicWidget.getOnOffValue();
	}

	@Override public void setValue(String aValue)
	{
		classicWidget.setValue(aValue);
	}

	@Override
	public void applyProperties(PropertyMap fieldBase, boolean firstSetValue)
		throws Exception
	{
		super.applyProperties(fieldBase, firstSetValue);

		BoolValue newValue;
		DynamicFormField valueField = fieldBase.getProperty("VALUE");
		// A formula takes priority over the stored value; either result is cast to BoolValue.
		Formula formula = valueField.getFormula();
		if (formula == null)
		{
			newValue = (BoolValue) valueField.getValue();
		}
		else
		{
			newValue = (BoolValue) formula.getResult();
		}

		// This runs after super.applyProperties, so the checked state set here is the last one
		// applied.
		classicWidget.setChecked(newValue.getValue());
	}

	@Override
	public String validate()
	{
		boolean checked = classicWidget.isToggleChecked();
		// With allowEmpty true the result is always null; with allowEmpty false, unchecked gives
		// offMessage and checked gives null.
		return (allowEmpty || checked) ? null : offMessage;
	}
}
