/*
 * Wraps a LabeledAmount view as an amount input. createInput builds and stores the view, and every
 * other method acts on that stored view, so createInput must run first. Value changes reach a
 * ValueListener through a NumericTextWatcher set up with the item's signed and fractional flags.
 */
package app.forms.fields;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.parcel.CurrencyCode;
import app.numeric.input.NumericTextWatcher;

import eu.pelravex.android.finance.forms.items.LabeledAmount;

import java.math.BigDecimal;

public class AmountFormItem
		implements AmountItemView<LabeledAmount>
{

	public boolean signed;

	public boolean fractional;

	public LabeledAmount amountView;

	public AmountFormItem(boolean signed, boolean fractional)
	{
		this.signed = signed;
		this.fractional = fractional;
	}

	@Override
	public LabeledAmount createInput(ViewGroup parent)
	{
		amountView = new LabeledAmount(parent.getContext());
		return amountView;
	}

	@Override
	public void setAmount(CurrencyCode currencyCode, @Nullable BigDecimal value)
	{
		amountView.getInputView().setValue(currencyCode, value);

	}

	@Override
	public void addValueListener(final InputHolder.ValueListener listener)
	{
		// Installs a watcher on the amount text field that forwards each parsed value to the
		// listener.
		amountView.getInputView().setNumberTextWatcher(createWatcher(amountView, listener));
	}

	@Override
	public void setHint(@Nullable String hint)
	{
		amountView.getInputView().getAmountInput().setHint(hint);
	}

	@Override
	public void setMaxLimit(@Nullable BigDecimal max)
	{
		amountView.getInputView().setMaxValue(max);
	}

	@Override
	public void clear()
	{
		// Clears the item by hiding the inner input view with View.GONE.
		amountView.getInputView().setVisibility(View.GONE);
	}

	public NumericTextWatcher createWatcher(final LabeledAmount labeledAmount, final InputHolder.ValueListener listener)
	{
		// The signed and fractional flags are read here, when the watcher is made.
		return new NumericTextWatcher(labeledAmount.getInputView().getAmountInput(), signed, fractional)
		{
			@Override
			public void onValueChanged(BigDecimal value)
			{
				listener.onValueChanged(value);
			}
		};
	}

}
