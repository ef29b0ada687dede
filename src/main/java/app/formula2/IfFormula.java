/*
 * Selects one of two already evaluated form values by a boolean condition and returns the chosen
 * entry itself, not a new value.
 */
package app.formula2;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;
import app.dynamicform.value.FormValue;
import app.error2.ErrorHandler;

import java.util.ArrayList;

/**
 * A conditional formula.
 *
 * (A, B, C)
 * Where A is a boolean condition.
 * Returns B if A evaluates to true, C otherwise.
 */
public class IfFormula extends FormulaFunction {

	@Override
	public FormValue evaluate(final ArrayList<FormValue> arguments) throws Exception {
		if (arguments == null) {
			ErrorHandler.throwError(8, 5156L);
			throw new Exception();
		}

		// Exactly three entries are needed. Only the condition is checked for null, so a null
		// branch entry is returned as is when chosen.
		if (arguments.size() != 3) {
			ErrorHandler.throwError(8, 5157L);
			throw new Exception();
		}

		final FormValue condition = arguments.get(0);
		final FormValue returnTrue = arguments.get(1);
		final FormValue returnFalse = arguments.get(2);

		if (condition == null) {
			ErrorHandler.throwError(8, 5158L);
			throw new Exception();
		}

		// The tag check before the Boolean cast keeps a non-boolean condition from reaching the
		// cast below.
		if (condition.getDataType() != DataTypes.BOOL) {
			ErrorHandler.throwError(8, 5161L);
			throw new Exception();
		}

		if ((Boolean) condition.getValue()) {
			return returnTrue;
		} else {
			return returnFalse;
		}
	}

	@Override
	public int getArgumentCount() {
		return 3;
	}
}
