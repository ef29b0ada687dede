package app.converter;

/**
 * Base class for converters of
 * row/list item view components. Converter is a tool 
 * which formats, constructs and serializes objects.
 * 
 */
public abstract class ValueConverter<T> {
	/**
	 * Position of this value in the row or list. Subclasses differ on empty input: some return
	 * null, others NaN or Integer.MIN_VALUE.
	 */
	public int index;

	public ValueConverter(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}
	
	/**
	 * Formats value as a string
	 * 
	 * @param value value to format
	 * @return string presentations of value
	 */
	public abstract String format(T value);
	
	/**
	 * Constructs value from an object.
	 * 
	 * @param object source object
	 * @return constructed value
	 */
	public abstract T fromObject(Object object);

	/**
	 * Constructs value from a string.
	 * 
	 * @param value raw value
	 * @return constructed value
	 */
	public abstract T parse(String value);
}
