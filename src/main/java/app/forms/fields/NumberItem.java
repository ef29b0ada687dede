/*
 * Whole-number or decimal input built on AmountItem2 with a LabeledAmount. DECIMAL_PLACES drives
 * the text watcher's precision and both decimal validators. The currency view is hidden, and
 * because this class reports no max limit, the holder never gets a maximum.
 */
package app.forms.fields;

import app.model.PropertyEvent;
import app.numeric.input.NumericTextWatcher;
import app.validation3.MaxDecimalValidator;
import app.validation3.MinDecimalValidator;

import android.view.View;

import com.dorrebex.welnono.items.annotations.ItemField;

import eu.pelravex.android.finance.forms.items.ItemInputTypes;
import eu.pelravex.android.finance.forms.items.LabeledAmount;

import java.math.BigDecimal;

public class NumberItem extends AmountItem2<LabeledAmount> {

	@ItemField("DECIMAL_PLACES")
	protected Integer decimalPlaces = 0;

	/**
	 * The default of 0 makes this false, so the holder is created without decimal support.
	 */
	private boolean hasDecimalPlaces() {
		return decimalPlaces != 0;
	}

	@Override
	public InputHolder<LabeledAmount> createInputHolder() {
		return new AmountFormItem(true, hasDecimalPlaces()) {
			@Override
			public NumericTextWatcher createWatcher(LabeledAmount amount, InputHolder.ValueListener listener) {
				// The parent watcher is kept, and only its precision is overridden with the bound
				// decimal places.
				NumericTextWatcher watcher = super.createWatcher(amount, listener);
				watcher.setPrecision(decimalPlaces);
				return watcher;
			}
		};
	}

	@Override
	public ItemInputTypes getInputType() {
		return ItemInputTypes.NUMBER;
	}

	@Override
	public MaxDecimalValidator createAmountFilter(LabeledAmount amount) {
		// The item itself is passed to the validators, which can read its limits through the
		// value-supplier interfaces.
		return new MaxDecimalValidator(amount, this, decimalPlaces);
	}

	@Override
	public MinDecimalValidator createDecimalFilter(LabeledAmount amount) {
		return new MinDecimalValidator(amount, this, decimalPlaces);
	}

	@Override
	public String getTypeId() {
		return "NUMBER";
	}

	@Override
	public void onValueChanged(PropertyEvent ev, BigDecimal value) {
		// Uses the view stored by createView, so it needs the view to exist.
		getView().getInputView().setAmount(value);
	}

	@Override
	public void hideDetails(LabeledAmount amount) {
		amount.getInputView().getCurrencyView().setVisibility(View.GONE);
	}
}
