/*
 * Computes the logical OR of two BOOL form values. The list must be non-null and hold exactly two
 * non-null BOOL entries. Each rule that fails is reported with its own code from 5202 to 5206, and
 * the method then returns null.
 */
package app.formula2;

import app.dynamicform.value.BoolValue;
import app.dynamicform.value.FormValue;
import app.error2.ErrorHandler;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;

import java.util.ArrayList;

public class OrFunction extends FormulaFunction
{
    @Override
    public FormValue evaluate(ArrayList<FormValue> aArguments) throws Exception
    {
        if (aArguments == null)
        {
            ErrorHandler.throwError(8, 5202);
            return null;
        }

        if (aArguments.size() != 2)
        {
            ErrorHandler.throwError(8, 5203);
            return null;
        }

        FormValue first = aArguments.get(0);
        FormValue second = aArguments.get(1);

        if (first == null)
        {
            ErrorHandler.throwError(8, 5204);
            return null;
        }

        if (second == null)
        {
            ErrorHandler.throwError(8, 5205);
            return null;
        }

        DataTypes firstType = first.getDataType();
        DataTypes secondType = second.getDataType();

        // Fails if either side is not BOOL, so a BOOL paired with an INT is rejected with the
        // single code 5206.
        if (firstType != DataTypes.BOOL || secondType != DataTypes.BOOL)
        {
            ErrorHandler.throwError(8, 5206);
            return null;
        }

        boolean bool1 = ((Boolean) first.getValue()).booleanValue();
        boolean bool2 = ((Boolean) second.getValue()).booleanValue();

        boolean result = false;

        // Both operands arrive already evaluated, so nothing is short-circuited. true OR false and
        // false OR true both give true; only false OR false gives false.
        if (bool1 || bool2)
            result = true;

        return new BoolValue(result);
    }

    @Override
    public int getArgumentCount()
    {
        return 2;
    }
}
