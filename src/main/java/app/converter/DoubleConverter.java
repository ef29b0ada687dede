package app.converter;

import app.util3.FormatUtils;
import app.util3.StringUtils;

/**
 * Converter from <code>Double</code> to <code>String</code>.
 * 
 */
public class DoubleConverter extends ValueConverter<Double> {
	public int fractionDigits;
	
	public DoubleConverter(int index) {
		// Defaults to 2 fraction digits.
		this(index, 2);
	}
	
	/**
	 * Provides given digits number for fraction part of the number
	 * 
	 * @param index index of value in row/list
	 * @param fractionDigits number of fraction digits
	 */
	public DoubleConverter(int index, int fractionDigits) {
		super(index);
		this.fractionDigits = fractionDigits;
	}

	@Override
	public String format(Double value) {
		return FormatUtils.formatDouble(value, fractionDigits);
	}
	
	/**
	 * Ignores fractionDigits and uses the given count for this call only.
	 */
	public String formatWithDigits(Double value, int digits) {
		return FormatUtils.formatDouble(value, digits);
	}
	
	@Override
	public Double fromObject(Object object) {
		return parse((String) object);
	}

	@Override
	public Double parse(String value) {
		if (StringUtils.isEmptyObject(value)) {
			// Empty input gives NaN rather than null, so callers test the result with
			// Double.isNaN.
			return Double.NaN;
		}

		return FormatUtils.toDouble(value);
	}
}
