/*
 * Shows a plain separator in a form through the shared form-item base. It has an empty label and
 * id 0, reports itself as enabled, and ignores enable, reset and refresh requests. Both its text
 * and its value are null.
 */
package app.to;

import eu.pelravex.base.mobilebanking.ui.base.form.items.eFormItemType;
import eu.pelravex.mobilebanking.R;

import app.dynamicmenu.ActivityController;

public class DividerFormItem extends FormItem
{
	public DividerFormItem(ActivityController aActivity)
	{
		this(aActivity, R.layout.pelravex_item_divider);
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public void setEnabled(boolean enabled) {
	}
	
	@Override
	public String getText()
	{
		return null;
	}

	@Override
	public void reset()
	{
	}

	@Override
	public void refresh()
	{
	}

	@Override
	public Object getValue()
	{
		return null;
	}

	@Override
	public eFormItemType getFormItemType()
	{
		return eFormItemType.FormItem_Divider;
	}
	
	/**
	 * The base constructor inflates the given layout and looks up the indicator and message views,
	 * which may be absent here.
	 */
	public DividerFormItem(ActivityController aActivity, int aResourceID)
	{
		super(aActivity, "", 0, aResourceID);
	}
	
}
