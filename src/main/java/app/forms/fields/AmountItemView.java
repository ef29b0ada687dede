/*
 * Presenter contract for an amount input: clear it, or show an amount in a currency, where the
 * amount may be null.
 */
package app.forms.fields;

import android.view.LabeledInput;

import androidx.annotation.Nullable;

import app.parcel.CurrencyCode;

import java.math.BigDecimal;

public interface AmountItemView<INPUT_VIEW extends LabeledInput<?, BigDecimal>> extends InputHolder<INPUT_VIEW> {

    void clear();

    void setAmount(CurrencyCode currency, @Nullable BigDecimal amount);

}
