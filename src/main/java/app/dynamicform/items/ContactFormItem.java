/*
 * Builds a one-line text field for a dynamic form element, with an icon that hands a contact use
 * to the form view when clicked. The constructor reads the element's parameters (label,
 * visibility, initial text, ALLOW_EMPTY) before creating the field, because `createField` uses
 * them. After that, reads and writes of the value go through `textField`. `applyProperties` lets a
 * text-valued VALUE formula replace the text, and `validate` rejects an empty field unless empty
 * input is allowed.
 */
package app.dynamicform.items;

import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;

import app.forms.ContactUseView;
import app.dynamicform.items2.DynamicMenuItem;
import app.dynamicform.value.TextValue;
import app.dynamicform5.DynamicFormField;
import app.form2.PropertyMap;
import app.to.TextWithIconFormItem;
import app.transfer.input.AccountInputConfigurator;
import app.util3.ResourceUtils;

import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.formula.Formula;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.common.contactuse.ContactUse;
import eu.pelravex.mobilebanking.R;

/**
 * Kontrolka pola tekstowego z możliwością wyboru kontaktu.
 */
public class ContactFormItem extends FormItem
{
	public TextWithIconFormItem textField;
	public String label;
	public boolean visible = true;
	public String stringValue = "";

	public ContactFormItem(final DynamicFormElementWithParams aDynamicElement, final ContactUseView aActivityForm,
			final ContactUse aContactUse, final DynamicMenuItem aDynamicFormItemUseAction, final int aId)
			throws Exception
	{
		super(aDynamicElement);
		// Set before `readParams`, so an ALLOW_EMPTY parameter can still override this default.
		allowEmpty = false;
		readParams(aDynamicElement);
		// Must follow `readParams`: `label`, `stringValue`, `visible` and `readonly` are read here
		// when the view is built.
		createField(aActivityForm, aContactUse, aDynamicFormItemUseAction, aId);
	}

	public static TextWithIconFormItem getTextFieldOf(final ContactFormItem aItem)
	{
		// `textField` is assigned in the constructor, so this is non-null for any fully
		// constructed item.
		return aItem.textField;
	}

	@Override
	public void applyProperties(final PropertyMap fieldBase, final boolean firstSetValue) throws Exception
	{
		// The base class applies the READONLY, VISIBLE and ALLOW_EMPTY formulas before VALUE is
		// handled below.
		super.applyProperties(fieldBase, firstSetValue);

		DynamicFormField valueProperty = fieldBase.getProperty("VALUE");

		if (valueProperty != null)
		{
			Formula valueFormula = valueProperty.getFormula();

			// Only a TextValue result is applied; any other result leaves the text unchanged.
			// Unlike DateFormItem, the formula is applied on every call, including the first.
			if (valueFormula != null && valueFormula.getResult() instanceof TextValue)
			{
				TextValue stringResult = (TextValue) valueFormula.getResult();
				textField.setText(stringResult.getValue());
			}
		}
	}

	public final void createField(final ContactUseView activityForm, final ContactUse contactUse,
			final DynamicMenuItem aUseAction, final int aId)
	{
		// The add-recipient icon is only resolved when a contact use exists; a null drawable later
		// hides the icon view.
		Drawable drawable = contactUse != null
				? ResourceUtils.getAttrDrawable(activityForm.getContext(), R.attr.id_add_recipient)
				: null;

		textField = new TextWithIconFormItem(activityForm, label, stringValue, drawable, aId);
		// Called after `textField` exists, because `setupUseAction` reaches the view through
		// `getView()`; it throws if INFO_TEXT and a use action are both present.
		setupUseAction(activityForm, aUseAction);
		textField.setIconClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(final View v)
				{
					// Focus is dropped from the edit text before the form view receives the
					// contact use.
					ContactFormItem.this.textField.getEditText().clearFocus();
					activityForm.setContactUse(contactUse);
				}
			});
		textField.setEnabled(!readonly);
		// The numeric input type is set first, and account-number input configuration is then
		// applied on top of it.
		textField.setInputType(InputType.TYPE_CLASS_NUMBER);
		AccountInputConfigurator.configureAccountInputDetailed(textField);

		if (!visible)
		{
			textField.setVisibility(View.GONE);
		}

		// bez ikony wyboru kontaktu widok ikony jest ukrywany
		if (drawable == null)
		{
			ImageView view = textField.getIconView();

			if (view != null)
			{
				view.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public String getDisplayValue()
	{
		// Spaces are removed from the view's text, so "12 3456" is reported as "123456".
		return getValue().replace(" ", "");
	}

	@Override
	public void readParams(final DynamicFormElementWithParams aDynamicElement) throws Exception
	{
		super.readParams(aDynamicElement);

		DynamicFormParameter param;

		param = aDynamicElement.getParameter(eDynamicParamCode.LABEL);
		if (param != null)
		{
			label = param.getValue();
		}

		param = aDynamicElement.getParameter(eDynamicParamCode.VISIBLE);
		if (param != null)
		{
			// Any parameter value other than "0" counts as enabled.
			visible = FormItem.isParamEnabled(param);
		}

		param = aDynamicElement.getParameter(eDynamicParamCode.STR_VALUE);
		if (param != null)
		{
			stringValue = param.getValue();
		}

		param = aDynamicElement.getParameter(eDynamicParamCode.ALLOW_EMPTY);
		if (param != null)
		{
			allowEmpty = FormItem.isParamEnabled(param);
		}
	}

	@Override
	public String getValue()
	{
		return textField.getText();
	}

	@Override
	public app.to.FormItem getView()
	{
		return textField;
	}

	@Override
	public void setValue(final String aValue)
	{
		// The text is kept in `stringValue` too, but `getValue` always reads the view, not this
		// field.
		stringValue = aValue;
		textField.setText(aValue);
	}

	@Override
	public String validate()
	{
		// Whitespace counts as content: "  " has length 2 and passes. An empty field fails only
		// when `allowEmpty` is false, and the message is formatted with the view's label.
		int length = textField.getText().length();

		if (!allowEmpty && length == 0)
		{
			return ResourceUtils.getFormattedString(R.string.EMPTY_FIELD, textField.getLabel());
		}

		return null;
	}
}
