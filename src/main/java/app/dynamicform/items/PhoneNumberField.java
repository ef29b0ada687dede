/*
 * Phone number entry field. readParams fills the label, visibility, length limits, hint,
 * allowEmpty and initial value from the element's parameters, and setupView then builds a
 * text-with-icon view with the phone input type. The add-recipient icon appears only when a
 * contact use is supplied; tapping it refreshes the field and hands the contact use to the form.
 * getValue reads the view's current text, and validate applies the empty and minimum-length rules
 * unless empty input is allowed.
 */
package app.dynamicform.items;

import app.dynamicform.items2.DynamicMenuItem;
import app.form2.PropertyMap;
import app.forms.ContactUseView;
import app.util3.ResourceUtils;
import app.to.TextWithIconFormItem;

import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;

import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.common.contactuse.ContactUse;
import eu.pelravex.mobilebanking.R;

public class PhoneNumberField extends FormItem {

	public String label;

	public String value = "";

	public TextWithIconFormItem field;
	
	public boolean visible = true;

	/**
	 * Checked only in validate; at 0 any non-empty text passes.
	 */
	public int minLength = 0;

	/**
	 * Passed to the view as its input limit; validate does not check it.
	 */
	public int maxLength = Integer.MAX_VALUE;

	/**
	 * Shown as the view's hint, not stored as the value.
	 */
	public String emptyDefaultValue = "";

	public PhoneNumberField(DynamicFormElementWithParams aDynamicElement,
			ContactUseView context, ContactUse contactUse, final DynamicMenuItem useAction, int aId) throws Exception {
		super(aDynamicElement);
		// Set before readParams so an ALLOW_EMPTY parameter can override it; without that
		// parameter the field is required.
		allowEmpty = false;
		readParams(aDynamicElement);
		setupView(context, contactUse, useAction, aId);
	}

	@Override
	public void applyProperties(PropertyMap aFieldBase, final boolean aFirstSetValue) throws Exception
	{
			// nic nie robimy, dziedzicz
		super.applyProperties(aFieldBase, aFirstSetValue);
	}

	public final void setupView(
			final ContactUseView form,
			final ContactUse contactUse,
			final DynamicMenuItem useAction,
			int id) {
		// The icon drawable is resolved only when a contact use exists; otherwise icon stays null
		// and the icon view is hidden further down.
		Drawable icon = null != contactUse ?
				ResourceUtils.getDrawableFromAttr(form.getContext(), R.attr.id_add_recipient) : null;

		this.field = new TextWithIconFormItem(form, label, value, icon, id);

		setupUseAction(form, useAction);
		this.field.setIconClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				field.refresh();
				form.setContactUse(contactUse);
			}
		});

		this.field.setInputType(InputType.TYPE_CLASS_PHONE);
		this.field.setMaxLength(maxLength);
		this.field.setHint(emptyDefaultValue);

		if (!this.visible) {
			this.field.setVisibility(View.GONE);
		}

		if (icon == null) {
			ImageView iconView = field.getIconView();
			if (iconView != null) {
				iconView.setVisibility(View.GONE);
			}
		}
		// The initial text comes from STR_VALUE when present and otherwise stays empty.
		this.field.setText(value);
		this.field.setEnabled(!super.readonly);
	}

	@Override
	public String getDisplayValue() {
		return field.getText();
	}

	@Override
	public void readParams(DynamicFormElementWithParams aDynamicElement)
			throws Exception {
		super.readParams(aDynamicElement);

		DynamicFormParameter dynamicFormParameter;
		dynamicFormParameter = aDynamicElement.getParameter(eDynamicParamCode.LABEL);
		if (dynamicFormParameter != null) {
			label = dynamicFormParameter.getValue();
		}
        dynamicFormParameter = aDynamicElement.getParameter(eDynamicParamCode.VISIBLE);
        if (null != dynamicFormParameter) {
            visible = isParamEnabled(dynamicFormParameter);
        }
		dynamicFormParameter = aDynamicElement.getParameter(eDynamicParamCode.MIN_LENGTH);
		if (dynamicFormParameter != null) {
			// A non-numeric value makes parseInt throw NumberFormatException, which propagates out
			// of the constructor.
			minLength = Integer.parseInt(dynamicFormParameter.getValue());
		}
		dynamicFormParameter = aDynamicElement.getParameter(eDynamicParamCode.MAX_LENGTH);
		if (dynamicFormParameter != null) {
			maxLength = Integer.parseInt(dynamicFormParameter.getValue());
		}
		dynamicFormParameter = aDynamicElement.getParameter(eDynamicParamCode.EMPTY_DEFAULT_VALUE);
		if (dynamicFormParameter != null) {
			emptyDefaultValue = dynamicFormParameter.getValue();
		}
        dynamicFormParameter = aDynamicElement.getParameter(eDynamicParamCode.ALLOW_EMPTY);
        if (null != dynamicFormParameter) {
        	allowEmpty = isParamEnabled(dynamicFormParameter);
        }

		dynamicFormParameter = aDynamicElement.getParameter(eDynamicParamCode.STR_VALUE);
		if (null != dynamicFormParameter) {
			value = dynamicFormParameter.getValue();
		}
	}

	@Override
	public String getValue() {
		return field.getText();
	}

	@Override
	public app.to.FormItem getView() {
		return field;
	}

	@Override
	public void setValue(String parameter) {
		value = parameter;
		field.setText(value);
	}

	@Override
	public String validate() {
		int len = field.getText().length();

		// allowEmpty skips every check, minimum length included. Example: with minLength 9 and
		// five digits entered, the too-short message is returned when allowEmpty is false and null
		// when it is true.
		if (allowEmpty) {
			// ok
		} else if (len == 0) {
			return ResourceUtils.getFormattedString(R.string.EMPTY_FIELD, field.getLabel());
		} else if (len < minLength) {
			return ResourceUtils.getFormattedString(
					R.string.PAGE_DYNAMIC_FORM_PHONE_NUMBER_TOO_SHORT,
					field.getLabel(),
					Integer.toString(minLength));
		}
		return null;
	}
}
