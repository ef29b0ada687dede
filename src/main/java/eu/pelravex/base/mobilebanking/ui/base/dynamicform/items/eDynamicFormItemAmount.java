/*
 * Wraps an amount entry field with an optional currency label, configured from a dynamic form
 * element's parameters. Each constructor first defaults allowEmpty to false. readParams then fills
 * the range, precision flags, currency and initial amount, and buildField creates the currency
 * field and applies them. Later, applyProperties refreshes the currency label and the amount from
 * the form's CURRENCY and VALUE properties, evaluating any formula on every call. validate checks
 * emptiness, positivity and the min/max range against the field's current amount.
 */
package eu.pelravex.base.mobilebanking.ui.base.dynamicform.items;

import app.dynamicform.items.FormItem;
import app.forms.ContactUseView;
import app.dynamicform.items2.DynamicMenuItem;
import app.form3.SequenceCounter;
import app.form2.PropertyMap;
import app.dynamicform.value.RealValue;
import app.dynamicform.value.TextValue;
import app.dynamicform.value.FormValue;
import app.dynamicform5.DynamicFormField;
import app.currency.CurrencyUtils;
import app.util3.AmountFormatter;
import app.util3.FormatUtils;
import app.util3.ResourceUtils;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.formula.Formula;
import eu.pelravex.base.mobilebanking.ui.base.form.items.currency.eFormItemCurrency;
import eu.pelravex.base.mobilebanking.ui.base.form.items.currency.eFormItemCurrency.eCurrencyType;
import eu.pelravex.mobilebanking.R;

public class eDynamicFormItemAmount extends FormItem {

	/**
	 * readParams picks the mode by ordinal, so the declaration order is part of the parameter
	 * format: 0 Combo, 1 SourceAccount, 2 Leak, 3 Constant.
	 */
	public enum eCurrencyMode {
		Combo, SourceAccount, Leak, Constant
	}

    public eCurrencyMode currencyMode;
	public boolean visible = true;
	public eFormItemCurrency currencyField;
	public eCurrencyType currencyType = eCurrencyType.Label;
	public String label = "";
	public double decimalMin = 0.0, decimalMax = Double.MAX_VALUE;
	public boolean decimalPositive = false;
	public boolean integer = false;
	public double amount;
	public String currency = "";
	public String foreignCurrency = "";

	public eDynamicFormItemAmount(DynamicFormElementWithParams aDynamicElement, ContactUseView aActivityForm,
			DynamicMenuItem aUseAction, SequenceCounter aId, eCurrencyType atype) throws Exception {
		super(aDynamicElement);
		// Set before readParams, so an ALLOW_EMPTY parameter can still turn it on.
		allowEmpty = false;

		readParams(aDynamicElement);
		currencyType = atype;
		buildField(aActivityForm, aUseAction, aId, true, atype);
	}

	public eDynamicFormItemAmount(DynamicFormElementWithParams aDynamicElement, ContactUseView aActivityForm,
			DynamicMenuItem aUseAction, SequenceCounter aId) throws Exception {
		super(aDynamicElement);
		allowEmpty = false;

		readParams(aDynamicElement);
		buildField(aActivityForm, aUseAction, aId, false, eCurrencyType.Label);
	}

	@Override
	public void applyProperties(PropertyMap aFieldBase, final boolean aFirstSetValue) throws Exception {
		super.applyProperties(aFieldBase, aFirstSetValue);

		eFormItemCurrency currency = (eFormItemCurrency)getView();
		DynamicFormField field = aFieldBase.getProperty("VALUE");
		// The currency is applied before the value, so a precision taken from a currency formula
		// is already in place when the amount is set.
		applyCurrencyField(aFieldBase, aFirstSetValue, currency);

		Formula formula = field.getFormula();
		if (formula == null) {
			// Without a formula, the VALUE property must hold a RealValue, and any other type
			// fails the cast.
			currency.setValueAndValidate(((RealValue)field.getValue()).getValue());
		} else {
			// formula should be applied each time
			FormValue value = formula.getResult();

			if (value.getDataType() != DataTypes.NULL) {
				currency.setValueAndValidate(((RealValue)value).getValue());
			} else {
				currency.reset();
			}
		}
	}

	public final void buildField(ContactUseView aActivityForm, DynamicMenuItem aUseAction, SequenceCounter aId, boolean extened, eCurrencyType atype) {
		currencyField = createField(aActivityForm, aId, atype);
		// Negatives are allowed only when the minimum is below zero and DEC_POSITIVE is off. A
		// minimum of -100 allows them, while a minimum of 0, or DEC_POSITIVE set to true, does
		// not.
		currencyField.setNegativeAllowed(decimalMin < 0 && !decimalPositive);
		currencyField.setRange(decimalMin, decimalMax);
		currencyField.setValueAndValidate(this.amount);
		if (this.integer)
			currencyField.setPrecision(0);

		setupUseAction(aActivityForm, aUseAction);
		if (allowEmpty)
			currencyField.setNaNAllowed(true);

		// The amount goes through applyAmount again, so integer precision and the NaN reset take
		// effect after the initial setValueAndValidate.
		applyAmount();
		
		// configure currency
		if (currencyMode != null)
		switch (currencyMode) {
		case Combo:
		case Leak:
			currencyField.setCurrencyLabel("");
			break;
		case Constant:
			// Reformats the current amount with the decimal places CurrencyUtils reports for the
			// fixed currency.
			formatWithDecimals(new CurrencyUtils().getDecimalPlaces(this.currency));
			currencyField.setCurrencyLabel(this.currency);
			break;
		case SourceAccount:
			currencyField.setCurrencyLabel(this.currency);
			break;
		}

		// Runs after the mode switch. With the Label type the label therefore ends up as
		// this.currency, even in Combo or Leak mode where the switch cleared it.
		if (currencyType == eCurrencyType.Label)
			currencyField.setCurrencyLabel(this.currency);

		if (!this.visible) {
			currencyField.setVisibility(View.GONE);
		}

		currencyField.setEnabled(!readonly);
	}

	public eFormItemCurrency getCurrencyField() {
		return currencyField;
	}
	
	public eCurrencyMode getCurrencyMode() {
		return currencyMode;
	}
	
	public double getAmount() {
		return currencyField.getAmountValue();
	}

	public String getLabel() {
		return label;
	}
	
	public String getCurrencyText() {
		return currencyField.getDisplayText();
	}

	@NonNull
	public eFormItemCurrency createField(ContactUseView aActivityForm, SequenceCounter aId, eCurrencyType atype) {
		// Takes two ids from the counter, so each amount field advances it by two.
		return new eFormItemCurrency(aActivityForm, label, Double.NaN, aId.next(), aId.next(), atype);
	}
	
	public void setCurrency(String aCurrency) {
		// In Leak and Constant mode the currency comes from the parameters, and calls here change
		// nothing.
		if (currencyMode == eCurrencyMode.Leak || currencyMode == eCurrencyMode.Constant)
			return;
		
		currency = aCurrency;
		this.currencyField.setCurrencyLabel(aCurrency);
	}

	/**
	 * Returns false and changes nothing for integer fields, whose precision stays 0. It re-sets
	 * the current amount with the new precision, whereas setDecimalPlaces only changes the
	 * precision.
	 */
	public boolean formatWithDecimals(int aDecimalPlaces) {
		if (this.integer)
			return false;

		this.currencyField.setValueWithPrecision(this.currencyField.getAmountValue(), aDecimalPlaces);
		return true;
	}
	public boolean setDecimalPlaces(int aDecimalPlaces) {
		if (this.integer)
			return false;
		this.currencyField.setPrecision(aDecimalPlaces);
		return true;
	}
	@Override
	public String getDisplayValue() {
		if (Double.isNaN(getAmount()))
			return "";
		if (this.integer)
			return FormatUtils.formatDouble(getAmount(), 0);
		return FormatUtils.formatDouble(getAmount(), this.currencyField.getPrecision());
	}

	public void applyCurrencyField(PropertyMap aFieldBase, final boolean aFirstSetValue, eFormItemCurrency currencyItem) {
		DynamicFormField field = aFieldBase.getProperty("CURRENCY");
		if (field != null) {
			Formula formula = field.getFormula();
			// A constant currency only sets the label. Only a formula result also resets the
			// precision, to 0 for integer fields, and a NULL formula result clears the label.
			if (formula == null) {
				currencyItem.setCurrencyLabel(((TextValue)field.getValue()).getValue());
			} else {
				// formula should be applied each time
				FormValue value = formula.getResult();

				if (value.getDataType() != DataTypes.NULL) {
					String currency = ((TextValue)value).getValue();
					currencyItem.setCurrencyLabel(currency);
					CurrencyUtils cutil = new CurrencyUtils();
					int precision = cutil.getDecimalPlaces(currency);
					currencyItem.setPrecision(integer ? 0 : precision);
				} else {
					currencyItem.setCurrencyLabel("");
				}
			}
		}
	}

	public void applyAmount() {

		if (this.integer)
			this.currencyField.setValueWithPrecision(this.amount, 0);
		else
			this.currencyField.setCheckedValue(this.amount);
		// NaN stands for an empty amount, and the field is reset after the value has been applied.
		if (Double.isNaN(this.amount))
			currencyField.reset();

	}

	@Override
	public void readParams(DynamicFormElementWithParams aDynamicElement) throws Exception {
		super.readParams(aDynamicElement);

		label = getStringParam(aDynamicElement, eDynamicParamCode.LABEL, label);
		if (label == null)
			label = "";

		visible = getBooleanParam(aDynamicElement, eDynamicParamCode.VISIBLE, visible);
		decimalMin = getDoubleParam(aDynamicElement, eDynamicParamCode.DEC_MIN, decimalMin);
		decimalMax = getDoubleParam(aDynamicElement, eDynamicParamCode.DEC_MAX, decimalMax);
		decimalPositive = getBooleanParam(aDynamicElement, eDynamicParamCode.DEC_POSITIVE, decimalPositive);
		integer = getBooleanParam(aDynamicElement, eDynamicParamCode.INTEGER, integer);

		DynamicFormParameter param = aDynamicElement.getParameter(eDynamicParamCode.CURRENCY_MODE);
		if (param != null) {
			// A non-numeric value throws NumberFormatException, and an index outside 0..3 throws
			// ArrayIndexOutOfBoundsException, both out of the constructor.
			int index = Integer.parseInt(param.getValue());
			currencyMode = eCurrencyMode.values()[index];
		}
		currency = getStringParam(aDynamicElement, eDynamicParamCode.CURRENCY, currency);

		param = aDynamicElement.getParameter(eDynamicParamCode.ALLOW_EMPTY);
		if (param != null) {
			// The mere presence of ALLOW_EMPTY makes the starting amount NaN, even when the
			// parameter is disabled. The DEC_VALUE read below can still replace it.
			this.amount = Double.NaN;
			this.allowEmpty = isParamEnabled(param);
		}

		this.amount = getDoubleParam(aDynamicElement, eDynamicParamCode.DEC_VALUE, this.amount);

		this.foreignCurrency = getStringParam(aDynamicElement, eDynamicParamCode.F_CURRENCY, this.foreignCurrency);
	}
	
	@Override
	public String getValue() {
		// Returns the raw text of the field rather than the parsed amount, which getAmount
		// provides.
		return currencyField.getText();
	}
	
	@Override
	public app.to.FormItem getView() {
		return currencyField;
	}

	@Override
	public void setValue(String aValue) {
		this.amount = FormatUtils.toDouble(aValue);
		this.applyAmount();
	}

	@Override
	public String validate() {
		// Checks run in order: empty, zero with DEC_POSITIVE, below the minimum, above the
		// maximum. The first failure is returned.
		if (!allowEmpty && currencyField.isTextEmpty()) {
			return ResourceUtils.getFormattedString(R.string.EMPTY_FIELD, currencyField.getLabel());
		} else {
			double am = currencyField.getAmountValue();

			// Only exactly zero is rejected here, and negative amounts are left to the minimum
			// check.
			if (decimalPositive && am == 0)
				return ResourceUtils.getString(R.string.PAGE_DYNAMIC_FORM_AMOUNT_MUST_BE_POSITIVE);

			String currency = currencyField.getCurrencyText();

			if (decimalMin > am) {
				String label = currencyField.getLabel();
				// The limit is formatted and followed by the currency text when there is one, so a
				// minimum of 10 with currency EUR yields the formatted 10 plus " EUR".
				StringBuilder value = new StringBuilder(AmountFormatter.formatDefault(decimalMin));
				if (!TextUtils.isEmpty(currency))
					value.append(" "+currency);
				return ResourceUtils.getFormattedString(R.string.PAGE_DYNAMIC_FORM_AMOUNT_TOO_SMALL, label, value.toString());
			} else if (decimalMax < am) {
				String label = currencyField.getLabel();
				StringBuilder value = new StringBuilder(AmountFormatter.formatDefault(decimalMax));
				if (!TextUtils.isEmpty(currency))
					value.append(" "+currency);
				return ResourceUtils.getFormattedString(R.string.PAGE_DYNAMIC_FORM_AMOUNT_TOO_BIG, label, value.toString());
			}
		}
		return null;
	}
}
