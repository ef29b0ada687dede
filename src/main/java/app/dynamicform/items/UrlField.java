/*
 * Shows a clickable, underlined link in a label view, with the destination and an optional link
 * label taken from the element's parameters. buildView shows the label instead of the destination
 * when the label is itself a valid URL, and stores it as the value through setValue. setValue
 * writes text into the view through the global UrlFieldConfig, showing the link label while the
 * destination still equals the configured default. applyProperties replaces the destination with
 * the VALUE property or its formula result, except on the first call when a destination is already
 * set.
 */
package app.dynamicform.items;

import app.config5.UrlFieldConfig;
import app.dynamicform.items2.DynamicMenuItem;
import app.form2.PropertyMap;
import app.dynamicform5.DynamicFormField;
import app.forms.ContactUseView;
import app.util3.ResourceUtils;
import app.to.LabelItem;
import app.web.UrlLauncher;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.webkit.URLUtil;

import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.formula.Formula;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

public class UrlField extends FormItem {

    public String destination;
    public String defaultDestination;
    public String label;
    public LabelItem field;
    /**
     * Defaults to false, so the link is hidden unless the VISIBLE parameter enables it.
     */
    public boolean visible;
    /**
     * Looked up from the global config factory each time an instance is created; setValue uses it
     * to put text into the value view.
     */
    public UrlFieldConfig urlOpener = (UrlFieldConfig) eMobileBankingApp.getGlobalConfigFactory().getConfig(UrlFieldConfig.configName);
    public String urlLabel;

    public UrlField(DynamicFormElementWithParams aDynamicElement,
                    ContactUseView context, DynamicMenuItem useAction, int aId) throws Exception {
        super(aDynamicElement);
        readParams(aDynamicElement);
        buildView(aDynamicElement, context, useAction, aId);
    }

    @Override
    public void applyProperties(PropertyMap aFieldBase, boolean aFirstSetValue) throws Exception {
        super.applyProperties(aFieldBase, aFirstSetValue);
        // The first binding keeps a non-empty destination from URL_DESTINATION; later bindings
        // overwrite it.
        if (aFirstSetValue && !destination.equals("")) {
            return;
        }
        DynamicFormField value = aFieldBase.getProperty("VALUE");
        Formula formula = value.getFormula();
        if (formula == null) {
            setValue(value.getValue().toString());
        } else {
            setValue(formula.getResult().toString());
        }

    }

    public final void buildView(DynamicFormElementWithParams aDynamicElement, final ContactUseView context, DynamicMenuItem useAction, int aId) throws Exception {
        // a valid URL given as the label is shown instead of the destination
        String valueString = destination;
        // When urlLabel is a valid URL, both the underlined text and the stored value become
        // urlLabel; otherwise the destination is used for both.
        if (urlLabel != null && URLUtil.isValidUrl(urlLabel)) {
           valueString = urlLabel;
        }
        SpannableString spannable = new SpannableString(valueString.toString());
        spannable.setSpan(new UnderlineSpan(), 0, valueString.toString().length(), 0);
        field = new LabelItem(context, label, spannable, aId, R.layout.pelravex_item_url_field);
        // setValue also assigns destination, so getValue afterwards returns the shown URL, and it
        // rewrites the value view's text through urlOpener.
        setValue(valueString);
        field.getView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ((UrlLauncher) null).openUrl((android.app.Activity) context.getContext(), getValue());
            }
        });

        setupUseAction(context, useAction);
        if (!this.visible) {
            field.setVisibility(View.GONE);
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
        dynamicFormParameter = aDynamicElement.getParameter(eDynamicParamCode.URL_DESTINATION);
        if (dynamicFormParameter != null) {
            destination = dynamicFormParameter.getValue();
            // defaultDestination keeps the configured address so setValue can tell when the value
            // is still the default.
            defaultDestination = dynamicFormParameter.getValue();
        }
        dynamicFormParameter = aDynamicElement.getParameter(eDynamicParamCode.URL_LABEL);
        if (dynamicFormParameter != null) {
            urlLabel = dynamicFormParameter.getValue();
        }
        dynamicFormParameter = aDynamicElement.getParameter(eDynamicParamCode.VISIBLE);
        if (null != dynamicFormParameter) {
            visible = isParamEnabled(dynamicFormParameter);
        }
    }

    @Override
    public String getValue() {
        return destination;
    }

    @Override
    public app.to.FormItem getView() {
        return field;
    }

    @Override
    public void setValue(String parameter) {
        destination = parameter;
        // Example: with defaultDestination D and a non-empty urlLabel L, setValue(D) shows L, and
        // setValue with any other address shows that address; in both cases destination holds the
        // address passed in.
        if (defaultDestination != null && parameter.equals(defaultDestination) && !TextUtils.isEmpty(urlLabel)) {
            urlOpener.setText(field.getValueView(), urlLabel);
        } else {
            urlOpener.setText(field.getValueView(), destination);
        }
    }

    @Override
    public String validate() {
        String value = getValue();
        int len = value.length();

        // allowEmpty keeps the base class setting, since readParams here reads no ALLOW_EMPTY
        // parameter.
        if (!super.allowEmpty && len == 0) {
            return ResourceUtils.getFormattedString(R.string.EMPTY_FIELD, field.getLabel());
        }

        return null;
    }
}
