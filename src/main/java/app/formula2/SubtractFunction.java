/*
 * Formula function subtracting the second of two INT or REAL values from the first, returning INT
 * only when both are INT.
 */
package app.formula2;

import app.dynamicform.value.FormValue;
import app.dynamicform.value.IntValue;
import app.dynamicform.value.RealValue;
import app.error2.ErrorHandler;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;

import java.util.ArrayList;

public class SubtractFunction extends FormulaFunction {

	public FormValue evaluate(ArrayList<FormValue> arguments) throws Exception {
		validateArguments(arguments);

		FormValue first = arguments.get(0);
		FormValue second = arguments.get(1);

		DataTypes firstType = first.getDataType();
		DataTypes secondType = second.getDataType();
		// INT minus INT is int arithmetic and wraps on overflow: Integer.MIN_VALUE minus 1 gives
		// Integer.MAX_VALUE.
		if (firstType == DataTypes.INT && secondType == DataTypes.INT) {
			int a1 = (Integer) first.getValue();
			int a2 = (Integer) second.getValue();
			IntValue result = new IntValue(a1 - a2);

			return result;
		} else if (firstType == DataTypes.REAL && secondType == DataTypes.REAL) {
			double a1 = (Double) first.getValue();
			double a2 = (Double) second.getValue();

			return new RealValue(a1 - a2);
		} else if (firstType == DataTypes.REAL && secondType == DataTypes.INT) {
			double a1 = (Double) first.getValue();
			double a2 = (Integer) second.getValue();

			return new RealValue(a1 - a2);
		} else if (firstType == DataTypes.INT && secondType == DataTypes.REAL) {
			double a1 = (Integer) first.getValue();
			double a2 = (Double) second.getValue();

			return new RealValue(a1 - a2);
		}

		// Other type pairings reach here and return null; no error code is reported for them.
		return null;
	}

	public int getArgumentCount() {
		return 2;
	}
	
	public void validateArguments(ArrayList<FormValue> arguments) throws Exception{
		// Only a null list, a size other than two and null entries are checked, in that order,
		// each with its own code; types are not checked.
		if (arguments == null) {
			ErrorHandler.throwError(8, 5124L);
		} else if (arguments.size() != 2) {
			ErrorHandler.throwError(8, 5125L);
		} else {
			FormValue fv1 = arguments.get(0);
			FormValue fv2 = arguments.get(1);
			if (fv1 == null) {
				ErrorHandler.throwError(8, 5126L);
			} else if (fv2 == null) {
				ErrorHandler.throwError(8, 5127L);
			}
		}
	}

}
