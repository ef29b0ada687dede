/*
 * Base for formula functions: evaluate turns argument values into one result, and getArgumentCount
 * states how many arguments it takes.
 */
package app.formula2;

import app.dynamicform.value.FormValue;

import java.util.ArrayList;

public abstract class FormulaFunction {

	public FormulaFunction() {
		super();
	}

	public abstract FormValue evaluate(ArrayList<FormValue> arguments) throws Exception;

	public abstract int getArgumentCount();

}
