/*
 * Presents an amount entry field with a currency caption beside it, hiding the layout's currency
 * spinner when one is present. The constructor finds the views, attaches a CurrencyWatcher, then
 * stores and formats the initial amount through setValue, which writes the text using
 * decimalPlaces. While the user types, the watcher drops a leading zero, trims the last character
 * when the number exceeds a nonzero maxValue, keeps the cursor at the end and reports the item id
 * to changeListener. The amount is read back from the text, as a string by getValue or parsed by
 * getValueFromText.
 */
package app.to;

import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import eu.pelravex.base.mobilebanking.ui.base.form.items.eFormItemType;
import eu.pelravex.base.mobilebanking.ui.base.widget.eSpinner;
import eu.pelravex.mobilebanking.R;

import app.dynamicmenu.ActivityController;
import app.util3.AmountFormatter;

public class CurrencyFormItem extends FormItem {

    public static final int MAX_DIGITS = 14;

    public EditText editText;

    public String currency;

    public TextView currencyView;

    public IndexListener changeListener;

    /**
     * NaN means no amount; formatValue leaves the text untouched while it holds NaN.
     */
    public double value = Double.NaN;

    public boolean canBeNaN = false;

    public boolean canBeNegative = false;

    /**
     * Zero switches off the upper-limit check in CurrencyWatcher.onTextChanged.
     */
    public double maxValue = 0;

    /**
     * Digits passed to the formatter by formatValue; a change here shows only at the next
     * formatValue or setValue call.
     */
    public int decimalPlaces = 0;

    public CurrencyFormItem(ActivityController activity, String label, double value, int itemID) {
        this(activity, label, value, itemID, R.layout.pelravex_item_currency);
    }

    public CurrencyFormItem(ActivityController activity, String label, double value, int itemID, int textViewResourceId) {
        super(activity, label, itemID, textViewResourceId);
        initViews();
        // canBeNegative is still false at this point, so a negative initial value makes the
        // constructor throw.
        setValue(value);
    }

    private void initViews() {
        labelView = (TextView) view.findViewById(R.id.item_currency_text_view);
        labelView.setText(label);
        eSpinner currencySpinner = (eSpinner) view.findViewById(R.id.item_currency_currency_spinner);
        if (currencySpinner != null) {
            currencySpinner.setVisibility(View.GONE);
        }
        editText = (EditText) view.findViewById(R.id.item_currency_edit_text);
        if (!Double.isNaN(value)) {
            editText.setText(AmountFormatter.formatDefault(value));
        }
        editText.setId(itemId);
        CurrencyWatcher watcher = new CurrencyWatcher(editText);
        editText.addTextChangedListener(watcher);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        currencyView = (TextView) view.findViewById(R.id.item_currency_currency_view);
        labelView = currencyView;
        currencyView.setText(currency);
    }

    @Override
    public String getText() {
        return editText.getText().toString();
    }

    @Override
    public Object getValue() {
        return getText();
    }

    @Override
    public boolean isEnabled() {
        return editText.isEnabled();
    }

    @Override
    public void setEnabled(boolean aEnable) {
        editText.setEnabled(aEnable);
        editText.setFocusableInTouchMode(aEnable);
    }

    public boolean isNaNAllowed() {
        return canBeNaN;
    }

    public boolean isNegativeAllowed() {
        return canBeNegative;
    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    public void refresh() {
        editText.requestFocus();
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Parses the current text instead of returning the value field, so it reflects user edits that
     * setValue never saw.
     */
    public double getValueFromText() {
        return AmountFormatter.parseAmount(getText());
    }

    public double getMaxValue() {
        return maxValue;
    }

    public void setNaNAllowed(boolean aCanBeNaN) {
        this.canBeNaN = aCanBeNaN;
    }

    public void setNegativeAllowed(boolean aCanBeNegative) {
        this.canBeNegative = aCanBeNegative;
    }

    public void setCurrency(String mCurrency) {
        this.currency = mCurrency;
        if (currencyView != null) {
            currencyView.setText(mCurrency);
            currencyView.postInvalidate();
        }
    }

    /**
     * Writing the text fires CurrencyWatcher, so the cursor moves to the end and changeListener
     * hears the item id even for this programmatic change.
     */
    public final void formatValue() {
        if (editText != null && !Double.isNaN(value)) {
            String val = AmountFormatter.formatWithDigits(value, decimalPlaces);
            editText.setText(val);
            editText.postInvalidate();
        }
    }

    @Override
    public void reset() {
        editText.setText("");
    }

    public void setMaxValue(double mMaxValue) {
        this.maxValue = mMaxValue;
    }

    public void setChangeListener(IndexListener aItemChangeListener) {
        this.changeListener = aItemChangeListener;
    }

    /**
     * sets the value in the SimpleCurrencyFormItem
     */
    public void setValue(double aValue) {
        // NaN passes this check because NaN < 0 is false, so setValue(NaN) clears the stored
        // amount but keeps the text shown.
        if (aValue < 0 && !canBeNegative) {
            throw new IllegalArgumentException("Value can not be negative. Set none negative value or change control flag.");
        }
        value = aValue;
        formatValue();
    }

    @Override
    public eFormItemType getFormItemType() {
        return eFormItemType.FormItem_SimpleCurrency;
    }

    public class CurrencyWatcher implements TextWatcher {

        public long lastUpdate = 0;

        public boolean ignoreChange = false;

        public boolean ignoreText = false;

        public EditText editText;

        public CurrencyWatcher(EditText aValueEditText) {
            editText = aValueEditText;
        }


        @Override
        public void afterTextChanged(Editable s) {
            Editable editable = editText.getText();
            // Keeps the cursor after the last character after every change, including the rewrites
            // made in onTextChanged.
            Selection.setSelection(editable, editable.length());
            IndexListener listener = changeListener;
            if (listener != null) {
                listener.onPositionSelected(itemId);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Drops one leading zero before a digit, e.g. "05" becomes "5"; setText re-enters this
            // watcher, so the new text is checked again.
            if (s != null && s.length() > 1 && s.charAt(0) == '0' && Character.isDigit(s.charAt(1))) {
                editText.setText(s.toString().substring(1));
            }
            // With maxValue 100, the text "150" exceeds the limit, so its last character is
            // removed and the field shows "15".
            if (s != null && s.length() > 0 && maxValue != 0) {

                if (Double.parseDouble(s.toString()) > maxValue) {
                    editText.setText(s.subSequence(0, s.length() - 1));
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    }
}
