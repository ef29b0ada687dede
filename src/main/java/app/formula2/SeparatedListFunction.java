/*
 * Formula function that turns one TEXT argument into an ArrayValue of the items of a separated
 * list built from it.
 */
package app.formula2;

import app.dynamicform.value.ArrayValue;
import app.dynamicform.value.FormValue;
import app.error2.ErrorHandler;

import com.dorrebex.datatypes.SeparatedList;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;
import eu.pelravex.mobilebanking.logic.common.types.eSeparatedList;

import java.util.ArrayList;

public class SeparatedListFunction extends FormulaFunction {

	@Override
	public FormValue evaluate(ArrayList<FormValue> arguments) throws Exception {
		if (arguments == null) {
			ErrorHandler.throwError(8, 5554L);
		} else if (arguments.size() != 1) {
			ErrorHandler.throwError(8, 5555L);
		} else {
			FormValue fv = arguments.get(0);
			if (fv == null) {
				ErrorHandler.throwError(8, 5556L);
			} else if (fv.getDataType() != DataTypes.TEXT) {
				ErrorHandler.throwError(8, 5557L);
			}
		}

		String list = (String) arguments.get(0).getValue();
		// Splitting into items is left to eSeparatedList; the result holds whatever getItems
		// returns.
		SeparatedList sl = new eSeparatedList(list);
		ArrayValue result = new ArrayValue(sl.getItems());

		return result;
	}

	@Override
	public int getArgumentCount() {
		return 1;
	}

}
