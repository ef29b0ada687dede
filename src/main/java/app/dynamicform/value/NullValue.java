/*
 * Form value for an absent value: DataTypes.NULL, null from getValue and an empty string from
 * toString.
 */
package app.dynamicform.value;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;

public class NullValue extends FormValue {
	public NullValue() {	
	}

	
	@Override
	public DataTypes getDataType() {
		return DataTypes.NULL;
	}

	
	@Override
	public Object getValue() {
		return null;
	}
	
	@Override
	public String toString(){
		return "";
	}

}
