/*
 * Deprecated subclass of Hex that adds no behaviour, only forwarding its two constructors.
 */
package eu.pelravex.mobilebanking.logic.common.types;

import com.dorrebex.datatypes.Hex;

@Deprecated
public class eHex extends Hex{

	public eHex() {
		super();
	}
	
	public eHex(String aHex) {
		super(aHex);
	}

}
