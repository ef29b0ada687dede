/*
 * Wraps strings into eHex values and formats them back with toString; fromObject casts its
 * argument to String first.
 */
package app.converter;

import eu.pelravex.mobilebanking.logic.common.types.eHex;

/**
 * Converter from <code>eHex</code> to <code>String</code>.
 * 
 */
public class HexConverter extends ValueConverter<eHex> {
	public HexConverter(int index) {
		super(index);
	}

	@Override
	public String format(eHex value) {
		return value.toString();
	}
	
	@Override
	public eHex fromObject(Object object) {
		return parse((String) object);
	}

	@Override
	public eHex parse(String value) {
		return new eHex(value);
	}
}
