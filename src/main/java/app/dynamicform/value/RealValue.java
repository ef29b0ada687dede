/*
 * Form value that wraps a Double under DataTypes.REAL. Its toString goes through
 * AmountFormatter.formatDefault instead of Double.toString.
 */
package app.dynamicform.value;

import app.util3.AmountFormatter;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;

public class RealValue extends FormValue {
	
	public Double value;
	
	public RealValue(double realValue) {
		value = realValue;	
	}

	@Override
	public DataTypes getDataType() {
		return DataTypes.REAL;
	}

	@Override
	public Double getValue() {
		return value;
	}

	@Override
	public String toString(){
		return AmountFormatter.formatDefault(value);
	}

}
