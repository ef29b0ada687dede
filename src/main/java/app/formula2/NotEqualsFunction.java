/*
 * Formula function returning BOOL true when two values differ. Same-typed INT, REAL, TEXT or DATE
 * pairs and mixed INT/REAL pairs each go to their own helper; validateArguments rejects a BOOL
 * pair, and evaluate reports any other pairing with code 5138.
 */
package app.formula2;

import app.dynamicform.value.BoolValue;
import app.dynamicform.value.FormValue;
import app.error2.ErrorHandler;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;

import java.util.ArrayList;
import java.util.Date;

public class NotEqualsFunction extends FormulaFunction {

	public FormValue evaluate(ArrayList<FormValue> arguments) throws Exception {
		validateArguments(arguments);

		FormValue first = arguments.get(0);
		FormValue second = arguments.get(1);

		DataTypes firstType = first.getDataType();
		DataTypes secondType = second.getDataType();
		if (firstType == DataTypes.INT && secondType == DataTypes.INT) {
			return notEqualsInt(first, second);

		} else if (firstType == DataTypes.REAL && secondType == DataTypes.REAL) {
			return notEqualsReal(first, second);

		} else if (firstType == DataTypes.INT && secondType == DataTypes.REAL) {
			return notEqualsIntReal(first, second);

		} else if (firstType == DataTypes.REAL && secondType == DataTypes.INT) {
			return notEqualsRealInt(first, second);

		} else if (firstType == DataTypes.TEXT && secondType == DataTypes.TEXT) {
			return notEqualsText(first, second);

		} else if (firstType == DataTypes.DATE && secondType == DataTypes.DATE) {
			return notEqualsDate(first, second);

		} else {
			ErrorHandler.throwError(8, 5138L);
		}
		return null;
	}

	public int getArgumentCount() {
		return 2;
	}

	/**
	 * compareTo compares the dates' millisecond times, so two dates at the same instant count as
	 * equal.
	 */
	public FormValue notEqualsDate(FormValue first, FormValue second) {
		Date a1 = (Date) first.getValue();
		Date a2 = (Date) second.getValue();

		if (a1.compareTo(a2) != 0) {
			return new BoolValue(true);
		}
		return new BoolValue(false);
	}

	public FormValue notEqualsInt(FormValue first, FormValue second) {
		int a1 = (Integer) first.getValue();
		int a2 = (Integer) second.getValue();
		return new BoolValue(a1 != a2);
	}

	/**
	 * The int is promoted to double, so INT 2 and REAL 2.0 count as equal and give false.
	 */
	public FormValue notEqualsIntReal(FormValue first, FormValue second) {
		int a1 = (Integer) first.getValue();
		double a2 = (Double) second.getValue();

		// NaN is treated as 0, so INT 0 against REAL NaN gives false.
		if (Double.isNaN(a2)) {
			a2 = 0;
		}

		return new BoolValue(a1 != a2);
	}

	public FormValue notEqualsRealInt(FormValue first, FormValue second) {
		double a1 = (Double) first.getValue();

		if (Double.isNaN(a1)) {
			a1 = 0;
		}

		int a2 = (Integer) second.getValue();

		return new BoolValue(a1 != a2);
	}

	/**
	 * NaN on either side becomes 0 before comparing, so NaN against NaN gives false where a plain
	 * double != would give true, and NaN against 0.0 also gives false.
	 */
	public FormValue notEqualsReal(FormValue first, FormValue second) {
		double a1 = (Double) first.getValue();

		if (Double.isNaN(a1)) {
			a1 = 0;
		}

		double a2 = (Double) second.getValue();

		if (Double.isNaN(a2)) {
			a2 = 0;
		}

		return new BoolValue(a1 != a2);
	}

	/**
	 * compareTo works character by character and is case-sensitive, so "a" and "A" differ and give
	 * true.
	 */
	public FormValue notEqualsText(FormValue first, FormValue second) {
		String a1 = (String) first.getValue();
		String a2 = (String) second.getValue();

		if (a1.compareTo(a2) != 0) {
			return new BoolValue(true);
		}
		return new BoolValue(false);
	}

	/**
	 * Beyond the null and size checks, only a pair of two BOOL values is rejected here; other
	 * unsupported pairings reach evaluate's final branch.
	 */
	public void validateArguments(ArrayList<FormValue> arguments) throws Exception {
		if (arguments == null) {
			ErrorHandler.throwError(8, 5133L);
		} else if (arguments.size() != 2) {
			ErrorHandler.throwError(8, 5134L);
		} else {
			FormValue fv1 = arguments.get(0);
			FormValue fv2 = arguments.get(1);
			if (fv1 == null) {
				ErrorHandler.throwError(8, 5135L);
			} else if (fv2 == null) {
				ErrorHandler.throwError(8, 5136L);
			} else {
				DataTypes firstType = fv1.getDataType();
				DataTypes secondType = fv2.getDataType();
				if (firstType == DataTypes.BOOL && secondType == DataTypes.BOOL) {
					ErrorHandler.throwError(8, 5137L);
				}
			}
		}
	}
}
