/*
 * Tests a single form value for absence. It returns BoolValue true when the list entry is null or
 * tagged NULL, and false for any other value.
 */
package app.formula2;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;
import app.dynamicform.value.BoolValue;
import app.dynamicform.value.FormValue;
import app.error2.ErrorHandler;

import java.util.ArrayList;

/**
 * An is-null formula.
 *
 * true if A is missing or of type NULL
 * false otherwise.
 */
public class IsNullFormula extends FormulaFunction {

	@Override
	public FormValue evaluate(final ArrayList<FormValue> arguments) throws Exception {
		if (arguments == null) {
			ErrorHandler.throwError(8, 5166L);
			throw new Exception();
		}

		if (arguments.size() != 1) {
			ErrorHandler.throwError(8, 5167L);
			throw new Exception();
		}

		// Unlike the other formulas, a null entry is valid input here and yields true rather than
		// an error. The list itself must still hold exactly one entry.
		final FormValue value = arguments.get(0);

		FormValue formValue;
		if (value == null) {
			formValue = new BoolValue(true);
			return formValue;
		}

		if (value.getDataType() == DataTypes.NULL) {
			formValue = new BoolValue(true);
			return formValue;
		}

		formValue = new BoolValue(false);
		return formValue;
	}

	@Override
	public int getArgumentCount() {
		return 1;
	}
}
