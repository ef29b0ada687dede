/*
 * Numeric form item backed by an eFormItemCurrency field, configured from element parameters and
 * checked for emptiness and against a minimum and maximum. The constructor sets allowEmpty to
 * false and lets readParams override it along with the bounds, decimal places and starting value.
 * createView then builds the field with those settings. applyProperties pushes a plain value or a
 * formula result into the field and rejects negative numbers. validate returns the message for the
 * first rule that fails.
 */
package app.dynamicform.items;

import app.error2.ErrorHandler;
import app.forms.ContactUseView;
import app.dynamicform.items2.DynamicMenuItem;
import app.dynamicform.value.FormValue;
import app.dynamicform.value.RealValue;
import app.form2.PropertyMap;
import app.dynamicform5.DynamicFormField;
import app.form3.SequenceCounter;
import app.util3.AmountFormatter;
import app.util3.FormatUtils;
import app.util3.ResourceUtils;

import android.view.View;

import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.formula.Formula;
import eu.pelravex.base.mobilebanking.ui.base.form.items.currency.eFormItemCurrency;
import eu.pelravex.mobilebanking.R;

public class DecimalItem extends FormItem {

    public String label;

    public boolean visible = true;
    public eFormItemCurrency currencyItem;

    /**
     * Bounds default to the whole double range, so without DEC_MIN or DEC_MAX no finite value
     * fails the range checks.
     */
    public double decMin = -Double.MAX_VALUE;
    public double decMax = Double.MAX_VALUE;
    /**
     * Digits after the decimal point, used both to show the value and to format the bounds in
     * error messages.
     */
    public int decimalPlaces = 0;
    public double decValue = 0;

    public DecimalItem(final DynamicFormElementWithParams aDynamicElement,
                       final ContactUseView aActivityForm, final DynamicMenuItem aUseAction, SequenceCounter aId)
            throws Exception {
        super(aDynamicElement);
        // Set before readParams so that an ALLOW_EMPTY parameter can still turn it back on.
        allowEmpty = false;
        readParams(aDynamicElement);
        createView(aActivityForm, aUseAction, aId);
    }

    @Override
    public void applyProperties(PropertyMap aItem, final boolean aSetValue) throws Exception {
        super.applyProperties(aItem, aSetValue);
        // A VALUE property must be present, and its plain value or formula result is cast to
        // RealValue, so it must hold a real number.
        final DynamicFormField valueItem = aItem.getProperty("VALUE");
        final Formula valueFormula = valueItem.getFormula();
        if(valueFormula == null){
            setRealValue((RealValue) valueItem.getValue());
            return;
        }
        FormValue result = valueFormula.getResult();
        // A NULL-typed formula result resets the field instead of setting a value.
        if(result.getDataType() != DataTypes.NULL){
            setRealValue((RealValue) result);
        } else {
            currencyItem.reset();
        }
    }

    public final void createView(final ContactUseView aActivityForm,
                            final DynamicMenuItem aUseAction, SequenceCounter aId) {
        // Two IDs are taken from the shared counter for this field, so each DecimalItem advances
        // it by two.
        currencyItem = new eFormItemCurrency(aActivityForm, label, decValue, aId.next(), aId.next());
        setupUseAction(aActivityForm, aUseAction);

        currencyItem.setValueWithPrecision(decValue, decimalPlaces);
        // NaN is what getDisplayValue shows as empty, and the field accepts it only when
        // ALLOW_EMPTY enabled it.
        if (allowEmpty) {
            currencyItem.setNaNAllowed(true);
        }

        if (!visible) {
            currencyItem.setVisibility(View.GONE);
        }

        currencyItem.setEnabled(!readonly);
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    public double getNumericValue() {
        return currencyItem.getAmountValue();
    }

    public String getLabel() {
        return label;
    }

    /**
     * Passes zero, positive values and NaN to the field with validation; any negative value raises
     * an error through ErrorHandler even when DEC_MIN would allow it.
     */
    public void setRealValue(RealValue realValue) throws Exception {

        Double doubleValue = realValue.getValue();

        // NaN needs its own test because every comparison with NaN is false; for example, -0.01
        // goes to the error branch while NaN is set.
        if (doubleValue >= 0.0 || Double.isNaN(doubleValue)) {
            currencyItem.setValueAndValidate(doubleValue);
        } else {
            ErrorHandler.throwError(8, 5210L);
        }

    }

    @Override
    public String getDisplayValue() {
        double value = getNumericValue();
        // NaN marks an empty field and yields an empty string; other values are formatted to
        // decimalPlaces.
        if (!Double.isNaN(value)) {
            return FormatUtils.formatDouble(value, decimalPlaces);
        } else {
            return "";
        }
    }

    @Override
    public void readParams(DynamicFormElementWithParams aDynamicElement)
            throws Exception {
        super.readParams(aDynamicElement);
        DynamicFormParameter param = aDynamicElement.getParameter(eDynamicParamCode.LABEL);
        if (param != null) {
            label = param.getValue();
        }
        param = aDynamicElement.getParameter(eDynamicParamCode.VISIBLE);
        if (param != null) {
            visible = isParamEnabled(param);
        }
        param = aDynamicElement.getParameter(eDynamicParamCode.DEC_MIN);
        if (param != null) {
            decMin = getDoubleParam(param);
        }
        param = aDynamicElement.getParameter(eDynamicParamCode.DEC_MAX);
        if (param != null) {
            decMax = getDoubleParam(param);
        }
        param = aDynamicElement.getParameter(eDynamicParamCode.ALLOW_EMPTY);
        if (param != null) {
            allowEmpty = isParamEnabled(param);
        }
        param = aDynamicElement.getParameter(eDynamicParamCode.DECIMAL_PLACES);
        if (param != null) {
            // DECIMAL_PLACES must be an integer string, or parseInt throws NumberFormatException.
            decimalPlaces = Integer.parseInt(param.getValue());
        }
        param = aDynamicElement.getParameter(eDynamicParamCode.DEC_VALUE);
        if (param != null) {
            decValue = getDoubleParam(param);
        }
    }

    @Override
    public String getValue() {
        return getDisplayValue();
    }

    @Override
    public app.to.FormItem getView() {
        return currencyItem;
    }

    @Override
    public void setValue(String aValue) {
        // The text is converted and kept as the new decValue, then shown with the current
        // precision.
        decValue = FormatUtils.toDouble(aValue);
        currencyItem.setValueWithPrecision(decValue,decimalPlaces);
    }

    @Override
    public String validate() {
        // Checks run in order, emptiness, then minimum, then maximum; the first failure's message
        // is returned and null means the value is valid.
        if (!allowEmpty && currencyItem.isTextEmpty()) {
            return ResourceUtils.getFormattedString(R.string.EMPTY_FIELD, currencyItem.getLabel());
        }
        final double valueToCheck = currencyItem.getAmountValue();
        // Comparisons with NaN are false, so an empty field that is allowed passes both bounds.
        // Example: decMin 10 and a value of 9.5 give the too-small message with 10 formatted to
        // decimalPlaces.
        if (decMin > valueToCheck) {
            return ResourceUtils.getFormattedString(R.string.PAGE_DYNAMIC_FORM_NUMBER_TOO_SMALL, currencyItem.getLabel(), AmountFormatter
                    .formatWithDigits(decMin, decimalPlaces));
        }

        if (decMax < valueToCheck) {
            return ResourceUtils.getFormattedString(R.string.PAGE_DYNAMIC_FORM_NUMBER_TOO_BIG, currencyItem.getLabel(), AmountFormatter
                    .formatWithDigits(decMax, decimalPlaces));
        }
        return null;
    }
}
