package app.dynamicform.switchfield;

import app.dynamicmenu.ActivityController;
import app.dynamicform.items.FormItem;

import android.widget.CompoundButton;

import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

/**
 * Base class for SWITCH form elements<br>
 * Subclasses:<br>
 * - {@link ClassicSwitchField} - Classic switch<br>
 * - {@link ValueSwitchField} - switch<br><br>
 * Compatible xml parameters:
 * <ul>
 * <li>PARAM_LABEL - switch label</li>
 * <li>PARAM_MODE - one of: CLASSIC | SWITCH</li>
 * <li>PARAM_VISIBLE - visibility off|on [false|true] (default on)</li>
 * <li>PARAM_CHECK_VALUE - switch status on|off [false|true] (default off)</li>
 * <li>PARAM_ALLOW_EMPTY - if off value then validator return OFF_MESSAGE [false|true] (default on)</li>
 * <li>PARAM_OFF_MSG - message returned by validator if ALLOW_EMPTY disabled and switch off</li>
 * <li>PARAM_DESCRIPTION - short switch description</li>
 * </ul>
 */
public abstract class BaseSwitchField extends FormItem
{
	/** PARAM_MODE arg one of CLASSIC */
	public final static String MODE_CLASSIC = "CLASSIC";
	/** PARAM_MODE arg one of SWITCH */
	public final static String MODE_SWITCH = "SWITCH";

	/** switch label */
	public String label;
	/** mode field {@link #MODE_CLASSIC} or {@link #MODE_SWITCH }*/
	public String mode = MODE_CLASSIC;
	/** whether the switch is visible */
	public boolean visible = true;
	/** initial switch state */
	public boolean checkValue = false;
	/** message returned by validator when the switch is off and empty value is not allowed */
	public String offMessage = "";
	/** short switch description used in classic switch mode */
	public String description;

	/**
	 * Field constructor. Reads parameters
	 * @param aDynamicElement xml element with the field parameters
	 * @param aActivityForm form
	 * @param aId id for this form item
	 * @throws Exception
	 */
	public BaseSwitchField(DynamicFormElementWithParams aDynamicElement, ActivityController aActivityForm, int aId) throws Exception
	{
		// readParams is called from this constructor, so any subclass override runs before that
		// subclass's own field initializers.
		super(aDynamicElement);
		// Set to true before readParams so that an ALLOW_EMPTY parameter can still turn it off.
		allowEmpty = true;
		readParams(aDynamicElement);
	}

	/**
	 * Every parameter is optional, and an absent one keeps the field default. A present one is
	 * taken as given, so mode is not checked against MODE_CLASSIC or MODE_SWITCH.
	 */
	@Override
	public void readParams(DynamicFormElementWithParams aDynamicElement) throws Exception
	{
		// Base parameters are read first; where they overlap with the reads below, the values
		// assigned here win.
		super.readParams(aDynamicElement);
		DynamicFormParameter param;
		if ((param = aDynamicElement.getParameter(eDynamicParamCode.LABEL)) != null)
		{
			label = param.getValue();
		}
		if ((param = aDynamicElement.getParameter(eDynamicParamCode.MODE)) != null)
		{
			mode = param.getValue();
		}
		if ((param = aDynamicElement.getParameter(eDynamicParamCode.VISIBLE)) != null)
		{
			visible = FormItem.isParamEnabled(param);
		}
		if ((param = aDynamicElement.getParameter(eDynamicParamCode.CHECK_VALUE)) != null)
		{
			checkValue = FormItem.isParamEnabled(param);
		}
		if ((param = aDynamicElement.getParameter(eDynamicParamCode.ALLOW_EMPTY)) != null)
		{
			allowEmpty = FormItem.isParamEnabled(param);
		}
		if ((param = aDynamicElement.getParameter(eDynamicParamCode.OFF_MSG)) != null)
		{
			offMessage = param.getValue();
		}
		if ((param = aDynamicElement.getParameter(eDynamicParamCode.DESCRIPTION)) != null)
		{
			description = param.getValue();
		}
	}
	/**
	 * Implementations read their own widget, so these work only after the subclass has built it in
	 * initWidget.
	 */
	public abstract boolean isChecked();
	public abstract void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener aOnCheckedChangeListener);
}
