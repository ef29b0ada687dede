/*
 * Form value that wraps an Integer under DataTypes.INT and prints it with Integer.toString.
 */
package app.dynamicform.value;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;

public class IntValue extends FormValue {
	
	public Integer value;
	
	public IntValue(int integer) {
		value = integer;	
	}

	@Override
	public DataTypes getDataType() {
		return DataTypes.INT;
	}

	@Override
	public Integer getValue() {
		return value;
	}

	@Override
	public String toString(){
		return value.toString();
	}
}
