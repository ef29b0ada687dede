/*
 * Converts integers to decimal strings and back. Null formats to null, but a null or empty string
 * parses to Integer.MIN_VALUE rather than null, so that value stands for a missing number.
 */
package app.converter;

import android.text.TextUtils;

/**
 * Converter from <code>Integer</code> to <code>String</code>.
 * 
 */
public class IntegerConverter extends ValueConverter<Integer> {
	public IntegerConverter(int index) {
		super(index);
	}

	@Override
	public String format(Integer value) {
		if (value == null) {
			return null;
		}

		return Integer.toString(value);
	}
	
	@Override
	public Integer fromObject(Object object) {
		return parse((String) object);
	}

	@Override
	public Integer parse(String value) {
		if (TextUtils.isEmpty(value)) {
			return Integer.MIN_VALUE;
		}

		return Integer.parseInt(value);
	}
}
