/*
 * Wraps strings into eSeparatedList values and formats them back with toString, where a null list
 * formats to an empty string; parse passes its input on as given, including null.
 */
package app.converter;

import eu.pelravex.mobilebanking.logic.common.types.eSeparatedList;

/**
 * Converter from <code>eSeparatedList</code> to <code>String</code>.
 * 
 */
public class SeparatedListConverter extends ValueConverter<eSeparatedList> {
	public SeparatedListConverter(int index) {
		super(index);
	}

	@Override
	public String format(eSeparatedList value) {
		return value != null ? value.toString() : "";
	}
	
	@Override
	public eSeparatedList fromObject(Object object) {
		return parse((String) object);
	}

	@Override
	public eSeparatedList parse(String value) {
		return new eSeparatedList(value);
	}
}
