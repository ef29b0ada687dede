/*
 * Contract for a text watcher that also exposes an amount field's locale, parsed value, maximum,
 * currency and formatting.
 */
package app.money;

import android.text.TextWatcher;

import java.math.BigDecimal;
import java.util.Locale;

import app.parcel.CurrencyCode;

public interface AmountInput extends TextWatcher 
{
    Locale getLocale();

    void setMaxValue(BigDecimal max);

    void setCurrency(CurrencyCode currencyCode);

    BigDecimal getValue();

    String format(BigDecimal bigDecimal);
}
