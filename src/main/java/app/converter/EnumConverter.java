/*
 * Stores an enum constant as its ordinal in decimal and reads it back by indexing the constants of
 * enumType. An empty string gives null, and "2" gives the third constant.
 */
package app.converter;

import app.util3.StringUtils;

public class EnumConverter<T extends Enum<?>> extends ValueConverter<T> {
	public Class<T> enumType;

	public EnumConverter(final int index, final Class<T> enumType) {
		super(index);
		this.enumType = enumType;
	}

	@Override
	public String format(final T value) {
		return Integer.toString(value.ordinal());
	}

	@Override
	public T fromObject(final Object object) {
		return parse((String) object);
	}

	@Override
	public T parse(final String value) {
		if (StringUtils.isEmptyObject(value)) {
			return null;
		}

		// The ordinal must be below the number of constants; reordering the enum changes what
		// stored values mean.
		final int ord = Integer.parseInt(value);
		return this.enumType.getEnumConstants()[ord];
	}

}
