/*
 * Text input item built on TextWithIconFormItem, set up for e-mail input and checked for
 * emptiness, minimum length and e-mail form. The constructor reads parameters before setupView,
 * which adds an icon only when a ContactUse is given. Tapping the icon refreshes the view and
 * passes that ContactUse to the form. applyProperties fills the text from the VALUE property or
 * its formula unless an existing value must be kept.
 */
package app.dynamicform.items;

import app.forms.ContactUseView;
import app.dynamicform.items2.DynamicMenuItem;
import app.dynamicform5.DynamicFormField;
import app.form2.PropertyMap;
import app.to.TextWithIconFormItem;
import app.util3.EmailValidator;
import app.util3.ResourceUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;

import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.formula.Formula;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.common.contactuse.ContactUse;
import eu.pelravex.mobilebanking.R;

public class TextFormItem extends FormItem {

    public String label;
    /**
     * Non-null by default, because applyProperties calls equals on it.
     */
    public String value = "";
    public boolean visible = true;
    /**
     * The default sets no practical limit; MAX_LENGTH overrides it and the value is passed to the
     * view.
     */
    public int maxLength = Integer.MAX_VALUE;
    /**
     * Checked only when empty input is not allowed.
     */
    public int minLength = 0;
    public TextWithIconFormItem view;

    public TextFormItem(DynamicFormElementWithParams aDynamicElement, ContactUseView aActivityForm,
                 DynamicMenuItem aUseAction, int aId, ContactUse aContactUse) throws Exception {
        super(aDynamicElement);
        allowEmpty = true;
        readParams(aDynamicElement);
        setupView(aActivityForm, aId, aContactUse, aUseAction);
    }

    @Override
    public void applyProperties(PropertyMap aItem, final boolean aSetValue) throws Exception {
        super.applyProperties(aItem, aSetValue);
        final TextWithIconFormItem view = (TextWithIconFormItem) getView();
        final DynamicFormField valueItem = aItem.getProperty("VALUE");
        final Formula valueFormula = valueItem.getFormula();
        // With aSetValue true and a value already set through STR_VALUE or setValue, the text is
        // kept and VALUE is ignored; with aSetValue false the property always replaces it.
        if(aSetValue && !value.equals("")){
            return;
        }
        if(valueFormula == null){
            // Without a formula, VALUE's plain value is shown, and it must be non-null.
            view.setText(valueItem.getValue().toString());
            return;
        }
        view.setText(valueFormula.getResult().toString());
    }

    public final void setupView(final ContactUseView aActivityForm, int aId, final ContactUse aContactUse,
                           final DynamicMenuItem aUseAction) {
        // The icon is looked up from the id_add_recipient theme attribute only when a ContactUse
        // is given; otherwise it stays null and its view is hidden below.
        Drawable icon = null;
        if (aContactUse != null) {
            //select drawable
            int iconId = R.attr.id_add_recipient;
            final Context context = aActivityForm.getContext();
            icon = ResourceUtils.getDrawableFromAttr(context, iconId);
        }
        view = new TextWithIconFormItem(aActivityForm, label, value, icon, aId);
        setupUseAction(aActivityForm, aUseAction);
        // The listener is attached even without an icon; it refreshes the view and then hands
        // aContactUse, which may be null, to the form.
        view.setIconClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                view.refresh();
                aActivityForm.setContactUse(aContactUse);

            }
        });
        view.setMaxLength(maxLength);
        view.setEnabled(!readonly);
        if (!visible) {
            view.setVisibility(View.GONE);
        }


        if (icon == null) {
            ImageView iconView = view.getIconView();
            if (iconView != null) {
                iconView.setVisibility(View.GONE);
            }

        }

        setMaxLines();
    }


    /**
     * Sets the keyboard input type to e-mail address text; no line count is changed.
     */
    public void setMaxLines() {
        // e-mail address input
        view.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public String getDisplayValue() {
        return getValue();
    }

    @Override
    public void readParams(DynamicFormElementWithParams aDynamicElement) throws Exception {
        super.readParams(aDynamicElement);

        DynamicFormParameter param = aDynamicElement.getParameter(eDynamicParamCode.LABEL);
        if (param != null) {
            label = param.getValue();
        }

        param = aDynamicElement.getParameter(eDynamicParamCode.MAX_LENGTH);
        if (param != null) {
            maxLength = Integer.parseInt(param.getValue());
        }

        param = aDynamicElement.getParameter(eDynamicParamCode.MIN_LENGTH);
        if (param != null) {
            minLength = Integer.parseInt(param.getValue());
        }

        param = aDynamicElement.getParameter(eDynamicParamCode.STR_VALUE);
        if (param != null) {
            value = param.getValue();
        }

        param = aDynamicElement.getParameter(eDynamicParamCode.VISIBLE);
        if (param != null) {
            visible = isParamEnabled(param);
        }
        param = aDynamicElement.getParameter(eDynamicParamCode.ALLOW_EMPTY);
        if (param != null) {
            allowEmpty = isParamEnabled(param);
        }
    }

    @Override
    public String getValue() {
        // Returns the view's live text, which can differ from value after typing or
        // applyProperties.
        return view.getText();
    }

    @Override
    public app.to.FormItem getView() {
        return view;
    }

    @Override
    public void setValue(String aValue) {
        value = aValue;
        view.setText(aValue);
    }

    @Override
    public String validate() {
        // Rules run in order and the first failure wins. Example: allowEmpty false, minLength 5
        // and the text "ab" give the too-short message with 5; with allowEmpty true both length
        // checks are skipped and even empty text goes on to the e-mail check.
        String currentValue = view.getText();
        int currentLength = currentValue.length();

        // empty
        if (!allowEmpty && currentLength == 0) {
            return ResourceUtils.getFormattedString(R.string.EMPTY_FIELD, view.getLabel());
        }

        // minLength
        if (!allowEmpty && currentLength < minLength) {
            return ResourceUtils.getFormattedString(R.string.PAGE_DYNAMIC_FORM_TEXT_TOO_SHORT, view.getLabel(), Integer.toString(minLength));
        }

        // typ danych
        EmailValidator emailValidator = new EmailValidator();
        // Every text that passes the length rules is checked as an e-mail address, and null is
        // returned only when that check passes.
        if (!emailValidator.isValid(currentValue)) {
            return ResourceUtils.getFormattedString(R.string.PAGE_DYNAMIC_FORM_INVALID_EMAIL, view.getLabel());
        }

        return null;

    }

}
