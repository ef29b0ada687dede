/*
 * Formula function that parses its single TEXT or SCALAR argument into a DateValue with
 * DateUtils2.parseDate.
 */
package app.formula2;

import app.dynamicform.value.DateValue;
import app.dynamicform.value.FormValue;
import app.error2.ErrorHandler;
import app.util2.DateUtils2;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;

import java.util.ArrayList;
import java.util.Date;

public class ParseDateFunction extends FormulaFunction {

	public FormValue evaluate(ArrayList<FormValue> arguments) throws Exception {
		// Validation runs inline in the order null list, size of one, null entry, type, each with
		// its own code.
		if (arguments == null) {
			ErrorHandler.throwError(8, 5120L);
		} else if (arguments.size() != 1) {
			ErrorHandler.throwError(8, 5121L);
		} else {
			FormValue fv = arguments.get(0);
			if (fv == null) {
				ErrorHandler.throwError(8, 5122L);
			} else {
				DataTypes type = fv.getDataType();
				if (type != DataTypes.TEXT && type != DataTypes.SCALAR) {
					ErrorHandler.throwError(8, 5123L);
				}
			}
		}

		FormValue fv1 = arguments.get(0);
		// The value is cast to String, so the argument must hold a string; the formats accepted
		// are those of DateUtils2.parseDate.
		Date date = DateUtils2.parseDate((String) fv1.getValue());

		DateValue result = new DateValue(date);

		return result;
	}

	public int getArgumentCount() {
		return 1;
	}
}
