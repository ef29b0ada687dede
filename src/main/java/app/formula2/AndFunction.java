/*
 * Formula function that takes exactly two BOOL values and returns their logical AND as a
 * BoolValue.
 */
package app.formula2;

import app.dynamicform.value.BoolValue;
import app.dynamicform.value.FormValue;
import app.error2.ErrorHandler;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;

import java.util.ArrayList;

public class AndFunction extends FormulaFunction {

	public FormValue evaluate(ArrayList<FormValue> arguments) throws Exception {
		// validateArguments checks for a null list, a size other than two and null entries, in
		// that order; each failure calls ErrorHandler.throwError with its own code.
		validateArguments(arguments);

		FormValue first = arguments.get(0);
		FormValue second = arguments.get(1);

		DataTypes firstType = first.getDataType();
		DataTypes secondType = second.getDataType();
		// Both operands must be BOOL; mixed or other types report code 5116.
		if (firstType != DataTypes.BOOL || secondType != DataTypes.BOOL) {
			ErrorHandler.throwError(8, 5116L);
		}

		Boolean a1 = (Boolean) first.getValue();
		Boolean a2 = (Boolean) second.getValue();

		// && short-circuits, so when the first value is false the second is never unboxed.
		BoolValue result = new BoolValue(a1 && a2);

		return result;
	}

	public int getArgumentCount() {
		return 2;
	}

	public void validateArguments(ArrayList<FormValue> arguments) throws Exception {
		if (arguments == null) {
			ErrorHandler.throwError(8, 5112L);
		} else if (arguments.size() != 2) {
			ErrorHandler.throwError(8, 5113L);
		} else {
			FormValue fv1 = arguments.get(0);
			FormValue fv2 = arguments.get(1);
			if (fv1 == null) {
				ErrorHandler.throwError(8, 5114L);
			} else if (fv2 == null) {
				ErrorHandler.throwError(8, 5115L);
			}
		}
	}

}
