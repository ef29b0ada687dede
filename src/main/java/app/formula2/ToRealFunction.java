package app.formula2;

import app.dynamicform.value.FormValue;
import app.dynamicform.value.RealValue;
import app.error2.ErrorHandler;
import app.util3.FormatUtils;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;

import java.util.ArrayList;

public class ToRealFunction extends FormulaFunction
{
    @Override
    public FormValue evaluate(ArrayList<FormValue> aArguments) throws Exception
    {
        if (aArguments == null)
        {
            ErrorHandler.throwError(8, 5198);
            return null;
        }

        if (aArguments.size() != 1)
        {
            ErrorHandler.throwError(8, 5199);
            return null;
        }

        FormValue textValue = aArguments.get(0);

        if (textValue == null)
        {
            ErrorHandler.throwError(8, 5200);
            return null;
        }

        DataTypes valueType = textValue.getDataType();

        if (valueType != DataTypes.TEXT && valueType != DataTypes.SCALAR)
        {
            ErrorHandler.throwError(8, 5201);
            return null;
        }

        // Values of both accepted types must hold a String here, or the cast fails.
        String valuePart = (String) textValue.getValue();

        double realValue = FormatUtils.toDouble(valuePart);

        RealValue result = new RealValue(realValue);

        return result;
    }

    @Override
    public int getArgumentCount()
    {
        return 1;
    }
}
