package app.converter;

import java.util.Date;

/**
 * Dates as DateConverter writes and reads them (yyyy-MM-dd HH:mm:ss).
 */
public class DateParser extends Converter<Date> {

    public final DateConverter dateConverter = new DateConverter(0);

    @Override
    public Date parse(String value) {
        return dateConverter.parse(value);
    }

    @Override
    public String format(Date value) {
        return dateConverter.format(value);
    }
}
