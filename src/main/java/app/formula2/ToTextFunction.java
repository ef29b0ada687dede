/*
 * Wraps the String of a single TEXT or SCALAR form value in a new TextValue without changing it.
 * Failed checks are reported with codes 5189, 5190 and 5191, and a wrong type with 5466; each
 * report is followed by returning null.
 */
package app.formula2;

import app.dynamicform.value.FormValue;
import app.dynamicform.value.TextValue;
import app.error2.ErrorHandler;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;

import java.util.ArrayList;

public class ToTextFunction extends FormulaFunction
{
    @Override
    public FormValue evaluate(ArrayList<FormValue> aArguments) throws Exception
    {
        if (aArguments == null)
        {
            ErrorHandler.throwError(8, 5189);
            return null;
        }

        if (aArguments.size() != 1)
        {
            ErrorHandler.throwError(8, 5190);
            return null;
        }

        FormValue value = aArguments.get(0);

        if (value == null)
        {
            ErrorHandler.throwError(8, 5191);
            return null;
        }

        DataTypes valueType = value.getDataType();

        // SCALAR is accepted as well as TEXT, and its value is cast to String in the same way.
        if (valueType != DataTypes.TEXT && valueType != DataTypes.SCALAR)
        {
            ErrorHandler.throwError(8, 5466);
            return null;
        }

        String valuePart = (String) value.getValue();

        TextValue result = new TextValue(valuePart);

        return result;
    }

    @Override
    public int getArgumentCount()
    {
        return 1;
    }
}
