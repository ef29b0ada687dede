/*
 * Wraps an Android CheckBox as a form item whose widget is looked up in the layout and configured
 * by bindView, which the constructor calls. The checked state is kept both in the widget and in
 * the `checked` field. The widget's change listener keeps the field in step, posts a PopupMessage
 * to the activity, and then forwards the change to an optional caller listener. The state can be
 * read as an Integer (1 or 0) through getValue, or as a "1"/"0" string through getValueString.
 */
package app.to;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.config5.TextSettings;
import app.core.ConfigAccess;
import app.dynamicmenu.ActivityController;
import app.dynamicmenu.PopupMessage;
import eu.pelravex.base.mobilebanking.ui.base.form.items.eFormItemType;
import eu.pelravex.mobilebanking.R;

public class CheckBoxFormItem extends FormItem
{
	/**
	 * String forms of the state that getValueString returns and setValueString accepts.
	 */
	public static String CHECKED_VALUE = "1";
	public static String UNCHECKED_VALUE = "0";

	public CheckBox checkBox;
	/**
	 * Holds the construction value until bindView applies it to the widget; the change listener
	 * then keeps it equal to the widget state.
	 */
	public boolean checked;
	public CompoundButton.OnCheckedChangeListener checkedChangeListener;


	public CheckBox getCheckBox()
	{
		return checkBox;
	}

	public CompoundButton.OnCheckedChangeListener getCheckedChangeListener()
	{
		return checkedChangeListener;
	}

	@Override
	public String getText()
	{
		return null;
	}

	@Override
	public Object getValue()
	{
		// Reads the widget rather than the `checked` field: a checked box gives Integer 1, an
		// unchecked one Integer 0.
		if (isChecked())
		{
			return new Integer(1);
		}
		else
		{
			return new Integer(0);
		}
	}

	@Override
	public boolean isMandatory()
	{
		return true;
	}

	@Override
	public boolean isEnabled()
	{
		return checkBox.isEnabled();
	}

	@Override
	public void refresh()
	{
		checkBox.requestFocus();
	}

	public String getValueString()
	{
		if (checked)
		{
			return CHECKED_VALUE;
		}
		else
		{
			return UNCHECKED_VALUE;
		}
	}

	private static int getLayoutResId()
	{
		ConfigAccess.getConfigByClass(TextSettings.class).getClass();
		return R.layout.pelravex_item_checkbox;
	}

	public boolean isChecked()
	{
		return checkBox.isChecked();
	}

	@Override
	public void setEnabled(boolean e)
	{
		checkBox.setEnabled(e);

	}

	public void setChecked(boolean check)
	{
		this.checkBox.setChecked(check);
	}

	public void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener)
	{
		this.checkedChangeListener = mOnCheckedChangeListener;
	}

	public void setValueString(String aValue)
	{
		// Any string other than "1" or "0" leaves the box as it is; a null argument throws
		// NullPointerException from equals.
		if (aValue.equals(CHECKED_VALUE))
		{
			this.checkBox.setChecked(true);
		}
		else if (aValue.equals(UNCHECKED_VALUE))
		{
			this.checkBox.setChecked(false);
		}
	}

	@Override
	public void reset()
	{
		// Unchecking the widget also fires the listener from bindView if the box was checked, so
		// `checked` ends false either way.
		checked = false;
		checkBox.setChecked(false);

	}

	public void bindView()
	{
		checkBox = (CheckBox) view.findViewById(R.id.item_checkbox_checkbox);
		checkBox.setText(label);
		setLabel(label);

		// The initial state is applied before the listener is attached, so construction posts no
		// PopupMessage and reaches no caller listener.
		checkBox.setChecked(checked);
		checkBox.setId(itemId);


		checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				checked = isChecked;

				activity.handleEvent(new PopupMessage(101));
				

				// The caller listener runs last, after `checked` is updated and the event is
				// posted.
				if (checkedChangeListener != null)
					checkedChangeListener.onCheckedChanged(buttonView, isChecked);
			}
		});
	}

	public CheckBoxFormItem(ActivityController parent, String aLabel, boolean aChecked, int id)
	{
		this(parent, aLabel, aChecked, id, getLayoutResId());
	}

	public CheckBoxFormItem(ActivityController parent, String aLabel, boolean aChecked, int id, int resId)
	{
		super(parent, aLabel, id, resId);
		this.checked = aChecked;
		// bindView needs the view, label and itemId set by the superclass and the `checked` value
		// set above, so it runs last.
		bindView();
	}

	@Override
	public eFormItemType getFormItemType()
	{
		return eFormItemType.FormItem_Checkbox;
	}
}
