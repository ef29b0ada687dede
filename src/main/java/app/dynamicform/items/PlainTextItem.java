/*
 * Informational text item shown through a LabelItem built from the element's LABEL and STR_VALUE
 * parameters. The constructor reads the parameters before createView, so the label, text and
 * visibility are known when the view is made. applyProperties replaces the shown text with the
 * VALUE property or its formula result. validate accepts any content.
 */
package app.dynamicform.items;

import app.forms.ContactUseView;
import app.dynamicform.items2.DynamicMenuItem;
import app.to.LabelItem;

import android.view.View;

import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

import app.form2.PropertyMap;
import app.dynamicform5.DynamicFormField;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.formula.Formula;

/**
 * FormItem odpowiedzialny za wyświetlanie tekstu czysto informacyjnego
 *
 */
public class PlainTextItem extends FormItem {

    /**
     * visible is true unless a VISIBLE parameter of "0" hides it, so a label without that
     * parameter is shown.
     */
    public LabelItem view;
    public String label;
    public String value;
    public boolean visible = true;

    public PlainTextItem(DynamicFormElementWithParams aElement,
                  ContactUseView aActivityForm,
                  DynamicMenuItem dynamicFormItemUseAction,
                  int aId) throws Exception {
        super(aElement);
        // Empty text is allowed, matching validate, which accepts every value.
        allowEmpty = true;
        readParams(aElement);
        createView(aActivityForm, dynamicFormItemUseAction, aId);
    }

    @Override
    public void applyProperties(PropertyMap aItem, final boolean aSetValue) throws Exception {
        super.applyProperties(aItem, aSetValue);
        // The cast relies on getView returning the LabelItem made in createView.
        final LabelItem view = (LabelItem) getView();
        final DynamicFormField valueItem = aItem.getProperty("VALUE");
        final Formula valueFormula = valueItem.getFormula();
        if(valueFormula == null){
            // VALUE must exist with a non-null value, because toString is called on it.
            view.setValue(valueItem.getValue().toString());
            return;
        }
        // With a formula, the text of its current result replaces what is shown.
        view.setValue(valueFormula.getResult().toString());
    }

    public final void createView(final ContactUseView aActivityForm,
                            DynamicMenuItem aUseAction, int aId) {
        view = new LabelItem(aActivityForm, label, value, aId);
        setupUseAction(aActivityForm, aUseAction);

        if (!visible) {
            view.setVisibility(View.GONE);
        }

    }

    @Override
    public String getDisplayValue() {
        // The display text is the label view's current text, which can differ from the value field
        // after applyProperties, since that method updates only the view.
        return getValue();
    }

    @Override
    public void readParams(DynamicFormElementWithParams aElement) throws Exception {
        super.readParams(aElement);

        DynamicFormParameter param = aElement.getParameter(eDynamicParamCode.LABEL);
        if (param != null) {
            label = param.getValue();
        }

        param = aElement.getParameter(eDynamicParamCode.STR_VALUE);
        if (param != null) {
            value = param.getValue();
        }

        param = aElement.getParameter(eDynamicParamCode.VISIBLE);
        if (param != null) {
            visible = isParamEnabled(param);
        }

    }

    @Override
    public String getValue() {
        return view.getText();
    }

    @Override
    public app.to.FormItem getView() {
        return view;
    }

    @Override
    public void setValue(String aValue) {
        value = aValue;
        view.setValue(aValue);
    }

    @Override
    public String validate() {
        // zawsze true
        return null;
    }

    @Override
    public boolean isReadonly() {
        return readonly;
    }

}
