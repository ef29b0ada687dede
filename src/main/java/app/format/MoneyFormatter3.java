/*
 * Formats money and decimal amounts as text with a locale-aware NumberFormat that uses grouping
 * separators. Amounts are rounded to a given number of decimal places, half-up unless another mode
 * is passed. A money value uses its currency's default fraction digits, or 2 when it has no
 * currency. A null value becomes the null text, "-" by default, and the pair formatter appends the
 * currency code. The constructors chain from the injected no-argument one, through the app context
 * and its resources locale, down to the full one.
 */
package app.format;

import app.codec.LocaleExtensionsKt;
import app.codec.NumberFormatsKt;
import app.util2.AppContext;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class MoneyFormatter3 implements NumberFormatter {

    public final PairFormatter pairFormatter;
    @NotNull
    public final NumberFormat numberFormat;

    public interface PairFormatter {
        String format(String value, String currencyCode);
    }

    @Inject
    public MoneyFormatter3() {
        this(AppContext.getInstance());
    }

    public MoneyFormatter3(Context context) {
        this(createNumberFormat(context));
    }

    public MoneyFormatter3(NumberFormat format) {
        this(format, "-", new DefaultPairFormatter(0));
    }

    public MoneyFormatter3(@NotNull NumberFormat numberFormat, String nullText, PairFormatter pairFormatter) {
        this.numberFormat = numberFormat;
        this.nullText = nullText;
        this.pairFormatter = pairFormatter;
    }

    @NotNull
    public static NumberFormat createNumberFormat(Context context) {
        NumberFormat nf = NumberFormat.getNumberInstance(LocaleExtensionsKt.getResourcesLocale(context));
        nf.setGroupingUsed(true);
        return nf;
    }

    @Override
    @NonNull
    public String formatWithCurrency(app.money.Money2 money) {
        String bareValue = formatCurrencyValue(money);
        // A null money yields nullText, so returning early here also keeps money.getCurrency()
        // from being called on null.
        if (bareValue.equals(nullText)) {
            return bareValue;
        }

        if (money.getCurrency() == null) {
            return bareValue;
        } else {
            // Example: amount 1234.5 in "EUR" in an English locale gives "1,234.50", and then
            // "1,234.50 EUR" with the default pair formatter.
            return pairFormatter.format(bareValue, money.getCurrency());
        }
    }

    public static final String DASH = "-";
    public final String nullText;
    public static final int DEFAULT_FRACTION_DIGITS = 2;

    public static String formatPair(String value, String currencyCode) {
        return String.format("%s %s", value, currencyCode);
    }

    @Override
    @NotNull
    public String formatDecimal(@Nullable BigDecimal value, int decimalPlaces) {
        return formatDecimalRounded(value, decimalPlaces, RoundingMode.HALF_UP);
    }

    @Override
    @NonNull
    public String formatDecimalRounded(@Nullable BigDecimal value, int decimalPlaces, RoundingMode roundingMode) {
        if (value == null) {
            return nullText;
        }
        return NumberFormatsKt.formatWithRounding(numberFormat, value, decimalPlaces, roundingMode);
    }

    @Nullable
    public static Currency getCurrency(app.money.Money2 money) {
        String currencyCode = money.getCurrency();
        // Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO
        // 4217 currency.
        return (currencyCode == null) ? null : Currency.getInstance(currencyCode);
    }

    @NotNull
    @Override
    public String formatCurrencyValue(app.money.Money2 money) {
        if (money == null) {
            return nullText;
        } else {
            int fractionDigits = DEFAULT_FRACTION_DIGITS;
            Currency currency = MoneyFormatter3.getCurrency(money);
            if (currency != null) {
                // For example, "JPY" has 0 default digits, so 1234.5 rounds half-up to "1,235".
                fractionDigits = currency.getDefaultFractionDigits();
            }
            return formatDecimal(money.getAmount(), fractionDigits);
        }
    }

    @Override
    @NotNull
    public NumberFormat getNumberFormat() {
        return numberFormat;
    }
}
