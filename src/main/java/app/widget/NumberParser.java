/*
 * Turns user-entered number text into BigDecimal using a locale's number format. parseWithFormat
 * first strips the grouping separator, normalizes the decimal separator and builds a BigDecimal
 * directly. If that fails, it falls back to NumberFormat.parse and converts the resulting Number
 * through toBigDecimal. parseInLocale and parseWithLocale only choose the format.
 */
package app.widget;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class NumberParser {

    /**
     * Only BigDecimal, Long, Double and Integer are handled; any other Number type, such as Float,
     * gives null. Double goes through valueOf, which uses its shortest string form, so 0.1 becomes
     * exactly 0.1.
     */
    public static BigDecimal toBigDecimal(Number number) {
        if (number instanceof BigDecimal) {
            return (BigDecimal) number;
        }
        if (number instanceof Long) {
            return new BigDecimal((Long) number);
        }

        if (number instanceof Double) {
            return BigDecimal.valueOf((Double) number);

        }

        if (number instanceof Integer) {
            return new BigDecimal((Integer) number);
        }
        return null;
    }

    public static BigDecimal parseInLocale(String value, Context context) {
        // Uses the locale from the context's current resource configuration, not the JVM default.
        Locale locale = context.getResources().getConfiguration().locale;
        return parseWithLocale(value, locale);
    }

    @Nullable
    public static BigDecimal parseWithFormat(String value, NumberFormat numberFormat) {
        // Null or empty text gives null instead of an exception.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            if (numberFormat instanceof DecimalFormat) {
                DecimalFormat decimalFormat = ((DecimalFormat) numberFormat);
                char decimalSeparator = decimalFormat.getDecimalFormatSymbols().getDecimalSeparator();
                char groupingSeparator = decimalFormat.getDecimalFormatSymbols().getGroupingSeparator();
                // For example, with grouping '.' and decimal ',', the text "1.234,5" becomes
                // "1234,5" and then "1234.5".
                String trimmedValue = value.replace(String.valueOf(groupingSeparator), "").replace(decimalSeparator, '.');
                return new BigDecimal(trimmedValue);
            } else {
                return new BigDecimal(value);
            }
        } catch (NumberFormatException nfe) {
            try {
                // NumberFormat.parse reads from the start of the text and may stop early, so text
                // with trailing characters, such as "12abc", can still yield 12 here.
                Number number = numberFormat.parse(value);
                return toBigDecimal(number);
            } catch (ParseException pe) {
                // The message reports Locale.getDefault(), which may differ from the locale of the
                // format that was actually used.
                throw new IllegalStateException(String.format("Cannot parse %s to BigDecimal in locale %s", value, Locale.getDefault()));
            }
        }
    }

    public static BigDecimal parseWithLocale(String value, Locale locale) {
        NumberFormat numberFormat = NumberFormat.getInstance(locale);
        return parseWithFormat(value, numberFormat);
    }


}
