package app.money;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class AmountParser 
{
    /**
     * Only Long, Double and Integer are converted; any other Number gives null. Double goes
     * through valueOf, so 0.1 stays 0.1 instead of its binary expansion.
     */
    public static BigDecimal toBigDecimal(Number value)
    {
        if (value instanceof Long)
        {
            return new BigDecimal(((Long)value).longValue());
        }
        else if (value instanceof Double)
        {
            return BigDecimal.valueOf(((Double)value).doubleValue());
        }
        else if (value instanceof Integer)
        {
            return new BigDecimal(((Integer)value).intValue());
        }
        return null;
    }    
    /**
     * Converts String representation of BigDecimal number to actual BigDecimal,
     * using the locale of the given context.
     *
     * @param source decimal number in String representation e.g. 10, -23.45, 1 000 000.0002 etc.
     * @return converted BigDecimal number or null if source is empty
     */
    public static BigDecimal parseWithContext(final String source, final Context ctx)
    {
        return parseWithLocale(source, ctx.getResources().getConfiguration().locale);
    }

    public static BigDecimal parseWithLocale(final String source, Locale locale)
    {
        NumberFormat numberFormat = NumberFormat.getInstance(locale);
        return parseWithFormat(source, numberFormat);
    }

    /**
     * Plain BigDecimal syntax is tried first, so "1234.5" parses with a dot in any locale. Only if
     * that fails is the locale format used, e.g. "1,234.5" under Locale.US.
     */
    public static BigDecimal parseWithFormat(final String value, NumberFormat numberFormat)
    {
        // Null or empty text yields null rather than an exception.
        if (TextUtils.isEmpty(value))
        {
            return null;
        }
        // Ordinary spaces between digit groups are dropped, e.g. "1 000 000.0002".
        final String digits = value.replace(" ", "");
        try
        {
            return new BigDecimal(digits);
        }
        catch (NumberFormatException e)
        {
            try
            {
                // NumberFormat.parse stops at the first character it cannot use, so trailing text
                // is ignored, e.g. "12abc" gives 12.
                Number number = numberFormat.parse(digits);
                BigDecimal bigDecimal = toBigDecimal(number);
                if (bigDecimal != null)
                {
                    return bigDecimal;
                }
            }
            catch (ParseException e2)
            {
                // Text that the locale format cannot parse at all raises an exception instead of
                // returning null.
                throw new IllegalStateException(
                    String.format("Cannot parse %s to BigDecimal", value));
            }
        }
        return null;
    }
}
