/*
 * Formats dates with DATE_PATTERN and parses strings through DateUtils2, both in the UK locale. A
 * null date formats to null and an empty string parses to null.
 */
package app.converter;

import app.util2.DateUtils2;
import app.util3.StringUtils;

import java.util.Date;
import java.util.Locale;

public class DateConverter extends ValueConverter<Date> {
	public static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

	public DateConverter(int index) {
		super(index);
	}

	@Override
	public String format(Date value) {
		if (value != null) {
			// Fixing the locale makes the output the same whatever locale the device uses.
			return DateUtils2.formatDate(value, DATE_PATTERN, Locale.UK);
		}

		return null;
	}
	
	@Override
	public Date fromObject(Object object) {
		return parse((String) object);
	}

	@Override
	public Date parse(String value) {
		if (StringUtils.isEmptyObject(value)) {
			return null;
		}

		// DATE_PATTERN is not passed here; the accepted format is decided by DateUtils2.
		return DateUtils2.parseDateLocale(value, Locale.UK);
	}
}
