/*
 * Compound view that pairs an amount input with a currency label, both inflated from a
 * configurable layout into this LinearLayout. A NumericInput watcher on the input parses the typed
 * text and formats values, and the chosen currency sets its precision. setValue is the central
 * entry point: it stores the currency, applies its precision, then writes the amount. The amount
 * and currency survive recreation through a Bundle holding the super state.
 */
package eu.pelravex.android.finance.view;

import androidx.databinding.DataBindingUtil;
import app.parcel.CurrencyCode;
import app.numeric.input.NumericInput;
import app.numeric.input.NumericTextWatcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.pelravex.android.finance.forms.R;

import java.math.BigDecimal;

public class AmountView extends LinearLayout {

    /**
     * Bundle key of the super state.
     */
    public static final String SUPER_STATE_KEY = "SUPER_STATE_TAG";

    /**
     * Bundle key of the amount value.
     */
    public static final String SAVED_AMOUNT_KEY = "SAVED_AMOUNT_TAG";

    /**
     * Bundle key of the currency code.
     */
    public static final String SAVED_CURRENCY_KEY = "SAVED_CURRENCY_TAG";
    /**
     * Its precision is used when setValue gets a null currency; the currency label is cleared in
     * that case.
     */
    public static final String DEFAULT_CURRENCY_CODE = "EUR";

    public TextView currencyView;
    public EditText amountInput;
    public NumericInput numberWatcher;
    @Nullable
    public CurrencyCode currency;
    /**
     * amount caches the last model value set through setAmount or read through getAmountValue;
     * maxValue is kept so setNumberTextWatcher can pass it to a replacement watcher.
     */
    public BigDecimal amount, maxValue;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.amountViewStyle);
    }

    public AmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public void init(Context context, AttributeSet attrs, @AttrRes int defStyleAttr) {

        // The data-binding flag and layout id come from the view's attributes or style; the layout
        // falls back to amount_view.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.AmountView, defStyleAttr, 0);
        boolean dataBinding = attributes.getBoolean(R.styleable.AmountView_isAmountDataBindingEnabled, false);
        int layoutId = attributes.getResourceId(R.styleable.AmountView_amountViewLayout, R.layout.amount_view);
        attributes.recycle();

        View rootView;
        // Both branches attach the inflated layout to this view; the data-binding path is needed
        // when the layout is a binding layout.
        if (dataBinding) {
            rootView = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, true).getRoot();
        } else {
            rootView = LayoutInflater.from(context).inflate(layoutId, this, true);
        }

        amountInput = (EditText) rootView.findViewById(R.id.amount_input);
        // Without ids the child views save no state of their own, so restoring goes only through
        // this view's Bundle, and several AmountViews in one hierarchy don't share child ids.
        amountInput.setId(NO_ID);
        currencyView = (TextView) rootView.findViewById(R.id.currency);
        currencyView.setId(NO_ID);

        // The local variable shadows the field; the field stays null until setNumberTextWatcher
        // assigns it.
        NumericTextWatcher numberWatcher = new NumericTextWatcher(amountInput);
        setNumberTextWatcher(numberWatcher);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only the Bundle built by onSaveInstanceState is unpacked; any other state goes straight
        // to the superclass.
        if (state != null && state instanceof Bundle) {
            final Bundle b = (Bundle) state;
            super.onRestoreInstanceState(b.getParcelable(SUPER_STATE_KEY));
            // The currency label and precision are reapplied along with the field.
            // A null saved amount clears the input text.
            this.setValue((CurrencyCode) b.getSerializable(SAVED_CURRENCY_KEY),
                    (BigDecimal) b.getSerializable(SAVED_AMOUNT_KEY));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle b = new Bundle();
        b.putParcelable(SUPER_STATE_KEY, super.onSaveInstanceState());
        // Stores null when the input is empty, since getAmount returns null then.
        b.putSerializable(SAVED_AMOUNT_KEY, getAmount());
        b.putSerializable(SAVED_CURRENCY_KEY, currency);
        return b;
    }

    /**
     * Returns BigDecimal value, if input is empty then returns null.
     *
     * @return value entered by user
     */
    @Nullable
    public BigDecimal getAmount() {
        // An empty input yields null here without asking the watcher for a value.
        if (TextUtils.isEmpty(amountInput.getText())) {
            return null;
        }

        return numberWatcher.getValue();
    }

    public EditText getAmountInput() {
        return amountInput;
    }

    /**
     * @return currency code set on this view
     */
    public CurrencyCode getCurrency() {
        return currency;
    }

    public TextView getCurrencyView() {
        return currencyView;
    }

    public BigDecimal getMaxValue() {
        return maxValue;
    }

    /**
     * Keeps the cached amount while the text still formats to the same string, so a value set with
     * extra scale survives; for example, if amount is 12.5 and the watcher's value formats to the
     * same text, the cached 12.5 is returned.
     */
    public BigDecimal getAmountValue() {
        if (amount == null) {
            amount = numberWatcher.getValue();
        } else {
            String oldA = numberWatcher.formatValue(amount);
            String newA = numberWatcher.formatValue(numberWatcher.getValue());
            if (!oldA.equals(newA)) {
                amount = numberWatcher.getValue();
            }
        }

        return amount;
    }

    public void setAmount(@Nullable BigDecimal modelValue) {
        // Null only clears the text; the cached amount field is left as it was.
        if (modelValue == null) {
            amountInput.setText(null);
            return;
        }

        String displayValue = numberWatcher.formatValue(modelValue);
        amountInput.setText(displayValue);
        amount = modelValue;
    }

    /**
     * The displayed text is used as given and is not compared with modelValue; callers keep the
     * two consistent.
     */
    public void setAmount(@Nullable BigDecimal modelValue, String displayedAmount) {
        amountInput.setText(displayedAmount);
        amount = modelValue;
    }

    public void setAmount(@Nullable Double value) {
        // BigDecimal.valueOf goes through the double's string form, so 0.1 becomes 0.1 rather than
        // its full binary expansion.
        setAmount(value != null ? BigDecimal.valueOf(value) : null);
    }

    /**
     * Sets currency and amount. If currencyCode is null, the precision of the default currency is used: {@link #DEFAULT_CURRENCY_CODE}.
     *
     * @param currencyCode Currency code
     * @param amountValue  amount to display
     */
    public void setValue(@Nullable CurrencyCode currencyCode, BigDecimal amountValue) {
        // The field keeps the caller's value, possibly null, before the local is replaced by the
        // default, so getCurrency can return null while the default precision applies.
        currency = currencyCode;
        if (currencyCode != null) {
            currencyView.setText(currencyCode.getCode());
        } else {
            currencyView.setText(null);
            currencyCode = CurrencyCode.of(DEFAULT_CURRENCY_CODE);
        }
        // Precision is applied before setAmount so the amount is formatted with the new currency's
        // digits.
        numberWatcher.applyPrecision(currencyCode);
        setAmount(amountValue);
    }

    /**
     * Sets selected currency, keeping the current amount.
     *
     * @param currencyCode currency code
     */
    public void setCurrency(@Nullable CurrencyCode currencyCode) {
        // The amount is read from the text before the precision changes and is then reformatted
        // under the new currency.
        setValue(currencyCode, getAmount());
    }

    public void setMaxValue(BigDecimal maxValue) {
        this.maxValue = maxValue;
        if (numberWatcher != null) {
            numberWatcher.setMaxValue(maxValue);
        }
    }

    public void setNumberTextWatcher(@NonNull NumericInput newWatcher) {
        // The old watcher is detached before the new one is added so only one parses the input;
        // the stored max value is carried over.
        amountInput.removeTextChangedListener(numberWatcher);
        amountInput.addTextChangedListener(newWatcher);
        this.numberWatcher = newWatcher;
        this.numberWatcher.setMaxValue(maxValue);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The children are enabled or disabled along with this view.
        super.setEnabled(enabled);
        amountInput.setEnabled(enabled);
        currencyView.setEnabled(enabled);
    }
}
