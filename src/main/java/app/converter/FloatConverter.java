package app.converter;

import app.util3.FormatUtils;
import app.util3.StringUtils;

/**
 * Converter from <code>Float</code> to <code>String</code>.
 * 
 */
public class FloatConverter extends ValueConverter<Float> {
	public int fractionDigits;
	
	public FloatConverter(int index) {
		// Defaults to 2 fraction digits.
		this(index, 2);
	}
	
	/**
	 * Provides given digits number for fraction part of the number
	 * 
	 * @param index index of value in row/list
	 * @param fractionDigits number of fraction digits
	 */
	public FloatConverter(int index, int fractionDigits) {
		super(index);
		this.fractionDigits = fractionDigits;
	}

	@Override
	public String format(Float value) {
		return FormatUtils.formatFloat(value, fractionDigits);
	}
	
	/**
	 * Ignores fractionDigits and uses the given count for this call only.
	 */
	public String formatWithDigits(Float value, int digits) {
		return FormatUtils.formatFloat(value, digits);
	}
	
	@Override
	public Float fromObject(Object object) {
		return parse((String) object);
	}

	@Override
	public Float parse(String value) {
		if (StringUtils.isEmptyObject(value)) {
			// Empty input gives NaN rather than null, so callers test the result with Float.isNaN.
			return Float.NaN;
		}

		return FormatUtils.toFloat(value);
	}
}
