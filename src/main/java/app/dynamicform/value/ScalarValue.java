/*
 * Form value that holds a String under DataTypes.SCALAR. Unlike the other values it takes no
 * constructor argument, so value starts null until setValue runs.
 */
package app.dynamicform.value;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;

public class ScalarValue extends FormValue {
	
	public String value;

	@Override
	public DataTypes getDataType() {
		return DataTypes.SCALAR;
	}

	@Override
	public String getValue() {
		return value;
	}

	/**
	 * 
	 * @param value - value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}
	
	
	@Override
	public String toString(){
		return value;
	}

}
