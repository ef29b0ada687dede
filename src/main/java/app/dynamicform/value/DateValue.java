/*
 * Form value that wraps a Date under DataTypes.DATE. Its toString formats the date through
 * DateUtils2 rather than Date.toString.
 */
package app.dynamicform.value;

import app.util2.DateUtils2;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;

import java.util.Date;

public class DateValue extends FormValue {
	
	public Date value;
	
	public DateValue(Date date) {
		value = date;	
	}

	@Override
	public DataTypes getDataType() {
		return DataTypes.DATE;
	}

	@Override
	public Date getValue() {
		return value;
	}

	@Override
	public String toString() {
		return DateUtils2.format(value);
	}

}
