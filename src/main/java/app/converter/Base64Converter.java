/*
 * Converts between Base64 values and strings. format returns the value's toString, and parse wraps
 * the string's bytes. Null or empty input parses to null, and any failure from wrap is rethrown as
 * a RuntimeException.
 */
package app.converter;

import android.text.TextUtils;

import com.dorrebex.datatypes.Base64;

public class Base64Converter extends ValueConverter<Base64> {
	public Base64Converter(int index) {
		super(index);
	}

	@Override
	public String format(Base64 value) {
		if (value == null) {
			return null;
		}

		return value.toString();
	}
	
	@Override
	public Base64 fromObject(Object object) {
		return parse((String) object);
	}

	@Override
	public Base64 parse(String value) {
		if (TextUtils.isEmpty(value)) {
			return null;
		}

		try {
			return Base64.wrap(value.getBytes());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
