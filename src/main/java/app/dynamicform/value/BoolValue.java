/*
 * Form value that wraps a Boolean under DataTypes.BOOL and prints it as true or false.
 */
package app.dynamicform.value;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;

public class BoolValue extends FormValue {
	
	public Boolean value;
	
	public BoolValue(boolean bool) {
		value = bool;	
	}

	@Override
	public DataTypes getDataType() {
		return DataTypes.BOOL;
	}

	@Override
	public Boolean getValue() {
		return value;
	}
	
	@Override
	public String toString(){
		return value.toString();
	}

}
