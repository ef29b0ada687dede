/*
 * Negates a single BOOL form value. It reports code 5186 for a null list, 5187 for a null argument
 * and 5188 for a non-BOOL type, and returns null after each report.
 */
package app.formula2;

import app.dynamicform.value.BoolValue;
import app.dynamicform.value.FormValue;
import app.error2.ErrorHandler;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;

import java.util.ArrayList;

public class NotFunction extends FormulaFunction
{
    @Override
    public FormValue evaluate(ArrayList<FormValue> aArguments) throws Exception
    {
        if (aArguments == null)
        {
            ErrorHandler.throwError(8, 5186);
            return null;
        }

        // Only the first element of the list is read.
        FormValue value = aArguments.get(0);

        if (value == null)
        {
            ErrorHandler.throwError(8, 5187);
            return null;
        }

        if (value.getDataType() != DataTypes.BOOL)
        {
            ErrorHandler.throwError(8, 5188);
            return null;
        }

        boolean result = ((Boolean) value.getValue()).booleanValue();

        return new BoolValue(!result);
    }

    @Override
    public int getArgumentCount()
    {
        return 1;
    }
}
