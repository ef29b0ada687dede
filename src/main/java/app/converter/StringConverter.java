/*
 * Identity converter: format and parse return their argument, and fromObject only casts it to
 * String.
 */
package app.converter;

/**
 * Converter from <code>String</code> to <code>String</code>.
 * 
 */
public class StringConverter extends ValueConverter<String> {
	public StringConverter(int index) {
		super(index);
	}

	@Override
	public String format(String value) {
		return value;
	}
	
	@Override
	public String fromObject(Object object) {
		return parse((String) object);
	}

	@Override
	public String parse(String value) {
		return value;
	}
}
