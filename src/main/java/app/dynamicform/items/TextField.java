/*
 * Configurable text input field built from a form element's parameters. readParams sets the length
 * limits, the number-only, password and multiline flags, the default text, visibility, allowEmpty
 * and an optional validator, and setupView then builds the view and applies the matching input
 * type. applyProperties later copies the VALUE property, or its formula result, into the view,
 * except on the first call when a default text exists. validate checks emptiness and minimum
 * length when empty input is not allowed, then runs the validator on the current text.
 */
package app.dynamicform.items;

import app.dynamicform.items2.DynamicMenuItem;
import app.form2.PropertyMap;
import app.dynamicform5.DynamicFormField;
import app.forms.ContactUseView;
import app.util3.ResourceUtils;
import app.validation.Validator;
import app.validation.ValidatorFactory;
import app.to.TextWithIconFormItem;

import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;

import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.formula.Formula;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.common.contactuse.ContactUse;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.validators.ValidatorType;
import eu.pelravex.mobilebanking.R;

public class TextField extends FormItem {

    public int maxLength = Integer.MAX_VALUE;
    public int minLength = 0;
    public boolean numbersOnly = false;
    public boolean password = false;
    public boolean multiline = false;
    public String defaultValue = "";
    public String label;
    public TextWithIconFormItem field;
    public boolean visible = true;

    /**
     * This will reference an instance of {@link Validator}. If empty - means there is no validation.
     */
    public Validator validator = null;

    public TextField(DynamicFormElementWithParams aDynamicElement,
                     ContactUseView context, final DynamicMenuItem useAction, int aId, ContactUse aContactUse) throws Exception {
        super(aDynamicElement);
        // Optional by default; readParams may turn this off through ALLOW_EMPTY.
        allowEmpty = true;
        readParams(aDynamicElement);

        setupView(context, aId, aContactUse, useAction);

    }

    @Override
    public void applyProperties(PropertyMap aFieldBase, final boolean aFirstSetValue) throws Exception {
        super.applyProperties(aFieldBase, aFirstSetValue);
        // This local shadows the member field; both refer to the view returned by getView.
        TextWithIconFormItem field = (TextWithIconFormItem) getView();
        DynamicFormField property = aFieldBase.getProperty("VALUE");
        Formula formula = property.getFormula();
        // gdy to ma byc value to pierwsze value nie od defaultowy
        if (aFirstSetValue && !defaultValue.equals("")) {
            return;
        }
        // When a formula is attached, its result is shown rather than the stored value.
        if (formula == null) {
            field.setText(property.getValue().toString());
        } else {
            field.setText(formula.getResult().toString());
        }


    }

    private void setupView(
            final ContactUseView form,
            int id,
            final ContactUse contactUse,
            final DynamicMenuItem useAction) {
        Drawable icon = null != contactUse ?
                ResourceUtils.getDrawableFromAttr(form.getContext(), R.attr.id_add_recipient) : null;

        // The default text becomes the initial content of the view, whereas PhoneNumberField uses
        // its empty default only as a hint.
        this.field = new TextWithIconFormItem(form, this.label, defaultValue, icon, id);

        setupUseAction(form, useAction);

        field.setIconClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                field.refresh();
                form.setContactUse(contactUse);
            }
        });

        field.setMaxLength(maxLength);

        field.setEnabled(!super.readonly);

        if (!this.visible) {
            field.setVisibility(View.GONE);
        }

        if (icon == null) {
            ImageView iconView = field.getIconView();
            if (iconView != null) {
                iconView.setVisibility(View.GONE);
            }
        }

        applyInputType();
    }

    /**
     * Starts from the number or text class and ORs in the password variation and the multiline
     * flag. Example: numbersOnly and password together give TYPE_CLASS_NUMBER |
     * TYPE_TEXT_VARIATION_PASSWORD.
     */
    public void applyInputType() {
        int inputType;
        if (numbersOnly) {
            inputType = InputType.TYPE_CLASS_NUMBER;
        } else {
            inputType = InputType.TYPE_CLASS_TEXT;
        }

        if (password) {
            inputType |= InputType.TYPE_TEXT_VARIATION_PASSWORD;
        }

        if (multiline) {
            inputType |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
            // Besides the input type flag, the edit text is switched out of single-line mode so it
            // accepts line breaks.
            field.getEditText().setSingleLine(false);
        }

        field.setInputType(inputType);

        // The masking transformation is set after setInputType so that it is the last
        // transformation applied to the field.
        if (password) {
            field._setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public String getDisplayValue() {
        return getValue();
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

        dynamicFormParameter = aDynamicElement.getParameter(eDynamicParamCode.MAX_LENGTH);
        if (dynamicFormParameter != null) {
            maxLength = Integer.parseInt(dynamicFormParameter.getValue());
        }
        dynamicFormParameter = aDynamicElement.getParameter(eDynamicParamCode.MIN_LENGTH);
        if (dynamicFormParameter != null) {
            minLength = Integer.parseInt(dynamicFormParameter.getValue());
        }

        dynamicFormParameter = aDynamicElement.getParameter(eDynamicParamCode.NUMBERS_ONLY);
        if (dynamicFormParameter != null) {
            numbersOnly = isParamEnabled(dynamicFormParameter);
        }

        dynamicFormParameter = aDynamicElement.getParameter(eDynamicParamCode.PASSWORD);
        if (dynamicFormParameter != null) {
            password = isParamEnabled(dynamicFormParameter);
        }

        dynamicFormParameter = aDynamicElement.getParameter(eDynamicParamCode.MULTILINE);
        if (dynamicFormParameter != null) {
            multiline = isParamEnabled(dynamicFormParameter);
        }

        dynamicFormParameter = aDynamicElement.getParameter(eDynamicParamCode.STR_VALUE);
        if (dynamicFormParameter != null) {
            defaultValue = dynamicFormParameter.getValue();
        }

        dynamicFormParameter = aDynamicElement.getParameter(eDynamicParamCode.VISIBLE);
        if (null != dynamicFormParameter) {
            visible = isParamEnabled(dynamicFormParameter);
        }

        dynamicFormParameter = aDynamicElement.getParameter(eDynamicParamCode.ALLOW_EMPTY);
        if (null != dynamicFormParameter) {
            allowEmpty = isParamEnabled(dynamicFormParameter);
        }

        dynamicFormParameter = aDynamicElement.getParameter(eDynamicParamCode.VALIDATION_ALGORITHM);
        if (null != dynamicFormParameter) {
            String value = dynamicFormParameter.getValue();
            // The parameter is an ordinal into ValidatorType: "2" selects values()[2]. A
            // non-numeric or out-of-range value throws from readParams and so from the
            // constructor.
            ValidatorType type = ValidatorType.values()[Integer.parseInt(value)];

            validator = ValidatorFactory.createValidator(type);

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
        defaultValue = parameter;
        field.setText(defaultValue);
    }

    @Override
    public String validate() {
        int len = field.getText().length();

        // The empty and minimum-length checks apply only when empty input is not allowed; when it
        // is allowed, the validator still runs, even on empty text.
        if (!allowEmpty && len == 0) {
            return ResourceUtils.getFormattedString(R.string.EMPTY_FIELD, field.getLabel());
        } else if (!allowEmpty && len < minLength) {
            return ResourceUtils.getFormattedString(
                    R.string.PAGE_DYNAMIC_FORM_TEXT_TOO_SHORT,
                    field.getLabel(),
                    Integer.toString(minLength));
        }

        // NOTE No check of max length since it's by design guaranteed
        // by visual elements

        // Now, we'll validate the input against the algorithm
        if (null != validator) {
            String result = validator.validate(field.getText());

            if (null != result) {
                // The validator's message is used as a format string that receives the field
                // label.
                return String.format(result, field.getLabel());
            }
        }

        return null;
    }
}
