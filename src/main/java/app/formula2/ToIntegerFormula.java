/*
 * Converts one TEXT or SCALAR form value to an IntValue by parsing its raw value as a decimal
 * integer string.
 */
package app.formula2;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;
import app.dynamicform.value.FormValue;
import app.dynamicform.value.IntValue;
import app.error2.ErrorHandler;

import java.util.ArrayList;

/**
 * A to-integer formula.
 *
 * Parses a text or scalar value A to an int.
 */
public class ToIntegerFormula extends FormulaFunction {

	@Override
	public FormValue evaluate(final ArrayList<FormValue> arguments) throws Exception {
		if (arguments == null) {
			ErrorHandler.throwError(8, 5162L);
			throw new Exception();
		}

		if (arguments.size() != 1) {
			ErrorHandler.throwError(8, 5163L);
			throw new Exception();
		}

		final FormValue value = arguments.get(0);
		if (value == null) {
			ErrorHandler.throwError(8, 5164L);
			throw new Exception();
		}

		final DataTypes dataType = value.getDataType();

		// Both accepted tags are read as String below, so any other tag, such as INT, is rejected
		// first.
		if (dataType != DataTypes.TEXT && dataType != DataTypes.SCALAR) {
			ErrorHandler.throwError(8, 5165L);
			throw new Exception();
		}

		final String text = (String) value.getValue();
		// Integer.parseInt accepts an optional sign, so "-12" gives -12. "4.5", " 7" with a space,
		// or values outside the int range throw NumberFormatException.
		final int numberAsInteger = Integer.parseInt(text);

		return new IntValue(numberAsInteger);
	}

	@Override
	public int getArgumentCount() {
		return 1;
	}
}
