/*
 * Wraps a button from an inflated layout as a form item that holds no value and is never
 * mandatory. The base constructor inflates the layout, and then initViews binds the button, gives
 * it the item label and replaces its view id with the item id. Enabled state, click handling and
 * focus on refresh are all passed on to that button. The value is always null and the text is the
 * label.
 */
package app.to;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.dynamicmenu.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.form.items.eFormItemType;
import eu.pelravex.mobilebanking.R;

public class ButtonFormItem extends FormItem
{
	public Button button;

	/**
	 * Returns false instead of using the base version, which throws, so the item can be asked
	 * safely whether it is mandatory.
	 */
	@Override
	public boolean isMandatory()
	{
		return false;
	}

	@Override
	public boolean isEnabled() {
		return button.isEnabled();
	}

	@Override
	public void setEnabled(boolean aEnabledState) {
		button.setEnabled(aEnabledState);
	}
	
	/**
	 * Runs from the constructor after the base constructor has set view, label and itemId. Once
	 * setId runs, the button can no longer be found under R.id.item_button_button.
	 */
	public void initViews()
	{
		button = (Button)view.findViewById(R.id.item_button_button);
		button.setText(label);
		button.setId(itemId);
		
		labelView = (TextView) view.findViewById(R.id.item_text_text_view);
		
	}
	
	public ButtonFormItem(ActivityController aContext, String aText, int aID)
	{
		// Uses the default button layout.
		this(aContext, aText, aID, R.layout.pelravex_item_button);
	}
	
	public ButtonFormItem(ActivityController aContext, String aText, int aID, int aResourceID)
	{
		super(aContext, aText, aID, aResourceID);
		initViews();
	}
	
	public Button getButton()
	{
		return this.button;
	}

	@Override
	public String getText()
	{
		return label;
	}

	public void setOnClickListener(View.OnClickListener aOnClickListner) {
		this.button.setOnClickListener(aOnClickListner);
	}
	
	@Override
	public void refresh()
	{
		button.requestFocus();
	}
	
	@Override
	public void reset()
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
		return eFormItemType.FormItem_Button;
	}

}
