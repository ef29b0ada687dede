/*
 * Contract for turning decimals and Money2 values into text, with or without currency, plus access
 * to the underlying java.text.NumberFormat. Every text method is declared to accept null input and
 * to return a non-null string.
 */
package app.format;

import app.money.Money2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;

public interface NumberFormatter {
    @NonNull
    String formatCurrencyValue(@Nullable Money2 realValue);

    @NonNull
    String formatDecimal(@Nullable BigDecimal value, int maxFractionDigits);

    @NonNull
    String formatDecimalRounded(@Nullable BigDecimal value, int maxFractionDigits,
                                RoundingMode roundingMode);

    @NonNull
    String formatWithCurrency(@Nullable Money2 money);

    @NonNull
    NumberFormat getNumberFormat();
}
