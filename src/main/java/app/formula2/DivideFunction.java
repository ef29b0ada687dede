/*
 * Formula function dividing the first of two INT or REAL values by the second, returning INT only
 * when both are INT.
 */
package app.formula2;

import app.dynamicform.value.FormValue;
import app.dynamicform.value.IntValue;
import app.dynamicform.value.RealValue;
import app.error2.ErrorHandler;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;

import java.util.ArrayList;

public class DivideFunction extends FormulaFunction {

	public FormValue evaluate(ArrayList<FormValue> arguments) throws Exception {
		validateArguments(arguments);

		FormValue first = arguments.get(0);
		FormValue second = arguments.get(1);

		DataTypes firstType = first.getDataType();
		DataTypes secondType = second.getDataType();
		// INT by INT is integer division truncating toward zero: 7 / 2 gives 3 and -7 / 2 gives
		// -3; a zero divisor throws ArithmeticException.
		if (firstType == DataTypes.INT && secondType == DataTypes.INT) {
			int a1 = (Integer) first.getValue();
			int a2 = (Integer) second.getValue();
			IntValue result = new IntValue(a1 / a2);

			return result;
		} else if (firstType == DataTypes.REAL && secondType == DataTypes.REAL) {
			Double a1 = (Double) first.getValue();
			Double a2 = (Double) second.getValue();
			RealValue result = new RealValue(a1 / a2);

			return result;
		} else if (firstType == DataTypes.REAL && secondType == DataTypes.INT) {
			Double a1 = (Double) first.getValue();
			int a2 = (Integer) second.getValue();
			RealValue result = new RealValue(a1 / a2);

			return result;
		} else if (firstType == DataTypes.INT && secondType == DataTypes.REAL) {
			int a1 = (Integer) first.getValue();
			Double a2 = (Double) second.getValue();
			RealValue result = new RealValue(a1 / a2);

			return result;
		} else {
			ErrorHandler.throwError(8, 5132L);
		}

		return null;
	}

	public int getArgumentCount() {
		return 2;
	}
	
	public void validateArguments(ArrayList<FormValue> arguments) throws Exception{
		// A null list, a size other than two or a null entry each report their own code, checked
		// in that order.
		if (arguments == null) {
			ErrorHandler.throwError(8, 5128L);
		} else if (arguments.size() != 2) {
			ErrorHandler.throwError(8, 5129L);
		} else {
			FormValue fv1 = arguments.get(0);
			FormValue fv2 = arguments.get(1);
			if (fv1 == null) {
				ErrorHandler.throwError(8, 5130L);
			} else if (fv2 == null) {
				ErrorHandler.throwError(8, 5131L);
			}
		}
	}

}
