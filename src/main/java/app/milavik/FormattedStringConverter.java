/*
 * Converts FString values to and from text; format just uses toString. In parse, empty text yields
 * null and text not starting with a digit is a plain value. Otherwise the text becomes a
 * SeparatedList whose element 0 is a format string and whose later elements are type/value pairs.
 * Each %n in the format is replaced by pair n, rendered with the date, number or money formatters,
 * and %% yields a literal percent sign.
 */
package app.milavik;

import app.format.DateFormatter;
import app.format.MoneyFormatter;
import app.converter.Converter;
import app.converter.MoneyParser;
import app.util2.DateUtils2;

import com.dorrebex.datatypes.FString;
import com.dorrebex.datatypes.Money;
import com.dorrebex.datatypes.SeparatedList;

import java.text.NumberFormat;
import java.util.Date;

public class FormattedStringConverter extends Converter<FString> {

    public DateFormatter formatter;
    public MoneyFormatter context;

    public FormattedStringConverter(DateFormatter formatter, MoneyFormatter context) {
        super();
        this.formatter = formatter;
        this.context = context;
    }

    @Override
    public String format(FString entity) {
        return entity.toString();
    }

    @Override
    public FString parse(String serialised) {
        if (serialised.length() == 0)
            return null;

        if (!Character.isDigit(serialised.charAt(0)))
            return new FString(serialised); // This is a plain value

        SeparatedList list = new SeparatedList(serialised);

        if (list.size() == 0)
            return new FString(serialised);

        StringBuilder result = new StringBuilder(); // The decoded string
        String line = list.get(0); // This is a format string
        int length = line.length();

        for (int index = 0; index < length; ) {
            char ch = line.charAt(index++);

            if (ch == '%') {
                // A % must be followed by a digit or another %; a trailing % or something like %x
                // throws IllegalArgumentException.
                if (index < length && (Character.isDigit(line.charAt(index)) || line.charAt(index) == '%'))
                    ch = line.charAt(index++);
                else
                    throw new IllegalArgumentException("Bad FString format");

                if (ch == '%') {
                    result.append(ch);
                    continue; // This was %% -> append a single %
                }

                StringBuilder number = new StringBuilder();
                number.append(ch);

                // scan number
                while (index < length && Character.isDigit(line.charAt(index)))
                    number.append(line.charAt(index++));

                // Example: in "%12 x" the scan reads 1 and 2, so n is 12 and " x" is copied as
                // literal text.
                int n = Integer.valueOf(number.toString());

                try {
                    // Argument n sits at list positions 2n-1 (type) and 2n (value), so %2 reads
                    // elements 3 and 4.
                    String type = list.get(n * 2 - 1);
                    String value = list.get(n * 2);

                    // DT renders the time, a space, then the formatter's default date-time text.
                    if (type.equals("DT")) {
                        Date date = DateUtils2.parseDate(value);
                        String dateTime = formatter.formatDateTimeDefault(date);
                        result.append(formatter.formatTimeDefault(date) + " " + dateTime);
                    } else if (type.equals("D")) {
                        Date date = DateUtils2.parseDate(value);
                        result.append(formatter.formatTimeDefault(date));
                    } else if (type.startsWith("R")) { // real
                        String spec = type.substring(1);
                        String[] part = spec.split(",");
                        int intpart = Integer.parseInt(part[0]);
                        int fracpart = Integer.parseInt(part[1]);

                        Double d = Double.parseDouble(value);
                        NumberFormat format = context.getNumberFormat();

                        format.setMinimumIntegerDigits(defaultIfZero(intpart));
                        format.setMinimumFractionDigits(fracpart);
                        format.setMaximumFractionDigits(fracpart);

                        result.append(format.format(d));
                    } else if (type.startsWith("I")) { // integer
                        // I<digits> sets only the minimum integer digits; for example, I4 with
                        // value 42 gives 0042.
                        int intpart2 = Integer.parseInt(type.substring(1));

                        int i = Integer.parseInt(value);
                        NumberFormat format2 = context.getNumberFormat();

                        format2.setMinimumIntegerDigits(intpart2);
                        result.append(format2.format(i));
                    } else if (type.startsWith("M")) {
                        // M values are parsed by MoneyParser and formatted by the money formatter.
                        // Any type not matched above appends nothing.
                        Money money = new MoneyParser().parse(value);
                        result.append(context.formatMoney(money));
                    }
                } catch (IndexOutOfBoundsException e) {
                    // missing argument: a space is inserted instead of a value
                    result.append(" ");
                }
            } else
                result.append(ch);
        }

        return new FString(result.toString());
    }

    /**
     * Maps 0 to 1 so that an R0,x spec still prints a leading digit, giving 0.5 rather than .5.
     */
    public final int defaultIfZero(int i) {
        return i == 0 ? 1 : i;
    }
}
