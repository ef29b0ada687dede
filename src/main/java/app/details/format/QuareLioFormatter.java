/*
 * Turns the string values of detail items and headers into display text, picking a date, number,
 * money or converter path by value type and using the injected date and money formatters. Both
 * formatHeader and formatItem pass their fields to formatValue, which holds all the type-specific
 * logic. The static helpers decide which header goes before an item, read a header's fold flags
 * and supply the default precision for real numbers.
 */
package app.details.format;

import app.offline.PackageList;
import app.format.DateFormatter;
import app.format.MoneyFormatter;
import app.converter.DateParser;
import app.converter.MoneyParser;
import app.converter.NumberParser;
import app.config5.TextSettings;
import app.core.ConfigAccess;
import app.milavik.FormattedStringConverter;

import android.text.TextUtils;

import com.dorrebex.android.datatypes.DetailsValueType;
import com.dorrebex.android.modules.common.QuareLioHeader;
import com.dorrebex.android.modules.common.QuareLioItem;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

@Deprecated
public class QuareLioFormatter {
    public static final byte ONE_FLAG = (byte) 1;
    public static final byte ZERO_FLAG = (byte) 0;
    public static final int DEFAULT_PRECISION = 2;
    public DateFormatter dateFormatter;
    public MoneyFormatter moneyFormatter;

    @Inject
    public QuareLioFormatter(MoneyFormatter moneyFormatter, DateFormatter dateFormatter) {
        this.moneyFormatter = moneyFormatter;
        this.dateFormatter = dateFormatter;
    }

    /**
     * Returns null when the item has no header ID, the ID is not among the headers, or it equals
     * the previous header's ID. For items with header IDs A, A, B, with the last non-null result
     * passed back in, the results are header A, null, header B.
     */
    public static QuareLioHeader findHeaderForItem(QuareLioItem item, QuareLioHeader prevHeader, PackageList<QuareLioHeader> headers) {
        String headerID = item.getHeaderID();
        if (headerID == null || !headers.hasElement(headerID) || (prevHeader != null && prevHeader.getObjID().equals(headerID))) {
            return null;
        }
        return headers.findMatch(headerID);
    }

    /**
     * Passes flag 1 to the header's isBitSet and answers true when the header has no fold value;
     * isGroupUnfolded passes flag 0 and answers false in that case.
     */
    public static Boolean isGroupFolded(QuareLioHeader header) {
        if (header.getGroupCanBeFold() != null) {
            return header.getGroupCanBeFold().isBitSet(ONE_FLAG);
        }
        return Boolean.valueOf(true);
    }

    public static Boolean isGroupUnfolded(QuareLioHeader header) {
        if (header.getGroupCanBeFold() != null) {
            return header.getGroupCanBeFold().isBitSet(ZERO_FLAG);
        }
        return Boolean.valueOf(false);
    }

    public static int precisionOrDefault(Integer value) {
        return value != null ? value.intValue() : DEFAULT_PRECISION;
    }

    public String formatHeader(QuareLioHeader header) {
        return formatValue(header.getLabelType(), header.getLabel(), header.getParameter(), header.getPrecision());
    }

    public String formatItem(QuareLioItem item) {
        return formatValue(item.getValueType(), item.getValue(), item.getParameter(), item.getPrecision());
    }

    /**
     * A null or empty value returns an empty string before the type is checked, and a null type
     * returns the value unchanged; any type not listed in the switch appends nothing and also
     * yields an empty string.
     */
    public String formatValue(DetailsValueType valueType, String value, String symbol, Integer precision) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        StringBuffer formattedValue = new StringBuffer();
        if (valueType == null) {
            formattedValue.append(value);
        } else {
            switch (valueType) {
                case DATE:
                    formattedValue.append(this.dateFormatter.formatTimeDefault(new DateParser().parse(value)));
                    break;
                case DATE_TIME:
                    formattedValue.append(this.dateFormatter.formatDateDefault(new DateParser().parse(value)));
                    break;
                case NUMBER_INT:
                    // Spaces are removed before parsing, so "1 234" becomes 1234; non-digit text
                    // or a number beyond the int range makes parseInt throw NumberFormatException.
                    // A non-empty symbol is appended with no separator, giving "1234kg" for the
                    // symbol "kg".
                    value = value.replace(" ", "");
                    formattedValue.append(Integer.parseInt(value));
                    if (!TextUtils.isEmpty(symbol)) {
                        formattedValue.append(symbol);
                        break;
                    }
                    break;
                case NUMBER_REAL:
                    value = value.replace(" ", "");
                    // A null precision falls back to DEFAULT_PRECISION, so the decimal gets two
                    // places unless the item sets its own.
                    String formattedNumber = this.moneyFormatter.formatDecimal(new NumberParser().parse(value), precisionOrDefault(precision));
                    if (!TextUtils.isEmpty(symbol)) {
                        ConfigAccess.getConfigByClass(TextSettings.class).getClass();
                        formattedNumber = formattedNumber + symbol;
                    }
                    formattedValue.append(formattedNumber);
                    break;
                case TEXT:
                    formattedValue.append(value);
                    break;
                case URL:
                    formattedValue.append(value);
                    break;
                case MONEY:
                    formattedValue.append(this.moneyFormatter.formatMoney(new MoneyParser().parse(value)));
                    break;
                case DATE_TIME_SHORT:
                    Date dateObj = new DateParser().parse(value);
                    // Appends the formatter's output, a space and a 24-hour hours:minutes time
                    // from a new SimpleDateFormat, which uses the JVM's default locale and time
                    // zone.
                    formattedValue.append(this.dateFormatter.formatTimeDefault(dateObj) + " " + new SimpleDateFormat("HH:mm").format(dateObj));
                    break;
                case FSTRING:
                    formattedValue.append(new FormattedStringConverter(this.dateFormatter, this.moneyFormatter).parse(value).toString());
                    break;
            }
        }
        return formattedValue.toString();
    }
}
