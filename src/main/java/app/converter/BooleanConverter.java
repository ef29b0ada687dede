/*
 * Maps booleans to "1" and "0" and back. Parsing passes the string to FormatUtils together with a
 * default value, which is true unless the second constructor supplies another. fromObject casts
 * its argument to String before parsing.
 */
package app.converter;

import app.util3.FormatUtils;

public class BooleanConverter extends ValueConverter<Boolean> {
	public static final String TRUE_VALUE = "1";
	public static final String FALSE_VALUE = "0";
	public boolean defaultValue;

	public BooleanConverter(final int index) {
		super(index);
		this.defaultValue = true;
	}

	public BooleanConverter(final int index, final boolean defaultValue) {
		super(index);
		this.defaultValue = defaultValue;
	}

	@Override
	public String format(final Boolean value) {
		if (value) {
			return TRUE_VALUE;
		} else {
			return FALSE_VALUE;
		}
	}

	@Override
	public Boolean fromObject(final Object object) {
		return parse((String) object);
	}

	@Override
	public Boolean parse(final String value) {
		return FormatUtils.toBooleanOrDefault(value, this.defaultValue);
	}

}
