/*
 * Writes integers as lowercase base-16 text and parses them back: 255 becomes "ff" and "ff" gives
 * 255. Negatives keep a minus sign, so -16 gives "-10", and empty input parses to null.
 */
package app.converter;

import app.util3.StringUtils;

/**
 * Converter from <code>Integer</code> value in hex format to <code>String</code>.
 * 
 */
public class IntegerHexConverter extends ValueConverter<Integer> {
	public IntegerHexConverter(int index) {
		super(index);
	}

	@Override
	public String format(Integer value) {
		return Integer.toString(value, 16);
	}
	
	@Override
	public Integer fromObject(Object object) {
		return parse((String) object);
	}

	@Override
	public Integer parse(String value) {
		if (StringUtils.isEmptyObject(value)) {
			return null;
		}

		return Integer.parseInt(value, 16);
	}
}
