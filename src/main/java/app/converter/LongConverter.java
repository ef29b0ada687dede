/*
 * Converts longs to decimal strings and back, with null passed through in both directions. A null
 * or empty string gives null, and non-numeric text makes Long.parseLong throw
 * NumberFormatException.
 */
package app.converter;

import android.text.TextUtils;

/**
 * Converter from <code>Long</code> to <code>String</code>.
 * 
 */
public class LongConverter extends ValueConverter<Long> {
	public LongConverter(int index) {
		super(index);
	}

	@Override
	public String format(Long value) {
		if (value == null) {
			return null;
		}

		return Long.toString(value);
	}
	
	@Override
	public Long fromObject(Object object) {
		return parse((String) object);
	}

	@Override
	public Long parse(String value) {
		if (TextUtils.isEmpty(value)) {
			return null;
		}

		return Long.parseLong(value);
	}
}
