/*
 * Formula function returning BOOL true when its single TEXT or SCALAR argument is exactly the
 * string 1.
 */
package app.formula2;

import app.dynamicform.value.BoolValue;
import app.dynamicform.value.FormValue;
import app.error2.ErrorHandler;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;

import java.util.ArrayList;

public class IsOneFunction extends FormulaFunction {

	public IsOneFunction() {
		super();
	}

	public FormValue evaluate(ArrayList<FormValue> arguments) throws Exception {
		// Checks run inline: null list, size, null entry, then type, each with its own code.
		if (arguments == null) {
			ErrorHandler.throwError(8, 5117L);
		} else if (arguments.size() != 1) {
			ErrorHandler.throwError(8, 5118L);
		} else {
			FormValue fv = arguments.get(0);
			if (fv == null) {
				ErrorHandler.throwError(8, 5458L);
			} else {
				DataTypes type = fv.getDataType();
				if (type != DataTypes.TEXT && type != DataTypes.SCALAR) {
					ErrorHandler.throwError(8, 5119L);
				}
			}
		}

		FormValue fv1 = arguments.get(0);
		// The value is cast to String and compared exactly, so "1" gives true while "01" or " 1"
		// give false.
		return new BoolValue(((String) fv1.getValue()).compareTo("1") == 0);
	}

	public int getArgumentCount() {
		return 1;
	}
}
