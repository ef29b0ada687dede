/*
 * Multiplies two numeric form values. The argument rules and type branches mirror AddFunction, but
 * the error codes run from 5180 to 5185. INT times INT stays an integer, while any REAL operand
 * makes the product a double.
 */
package app.formula2;

import app.dynamicform.value.FormValue;
import app.dynamicform.value.IntValue;
import app.dynamicform.value.RealValue;
import app.error2.ErrorHandler;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;

import java.util.ArrayList;

public class MultiplyFunction extends FormulaFunction
{
    @Override
    public FormValue evaluate(ArrayList<FormValue> aArguments) throws Exception
    {
        checkArguments(aArguments);

        FormValue first = aArguments.get(0);
        FormValue second = aArguments.get(1);

        DataTypes firstType = first.getDataType();
        DataTypes secondType = second.getDataType();

        if (firstType == DataTypes.INT && secondType == DataTypes.INT)
        {
            int firstValue = ((Integer) first.getValue()).intValue();
            int secondValue = ((Integer) second.getValue()).intValue();

            // int multiplication wraps on overflow: 65536 * 65536 is 2^32, which becomes 0.
            firstValue *= secondValue;

            return new IntValue(firstValue);
        }

        else if (firstType == DataTypes.REAL && secondType == DataTypes.REAL)
        {
            double firstValue = ((Double) first.getValue()).doubleValue();
            double secondValue = ((Double) second.getValue()).doubleValue();

            firstValue *= secondValue;

            return new RealValue(firstValue);
        }

        else if (firstType == DataTypes.INT && secondType == DataTypes.REAL)
        {
            // For INT 3 times REAL 1.5, the 3 is widened to 3.0 and the result is RealValue 4.5.
            double firstValue = ((Integer) first.getValue()).doubleValue();
            double secondValue = ((Double) second.getValue()).doubleValue();

            firstValue *= secondValue;

            return new RealValue(firstValue);
        }

        else if (firstType == DataTypes.REAL && secondType == DataTypes.INT)
        {
            double firstValue = ((Double) first.getValue()).doubleValue();
            double secondValue = ((Integer) second.getValue()).doubleValue();

            firstValue *= secondValue;

            return new RealValue(firstValue);
        }

        // Reached only when none of the four type pairs matched.
        return null;
    }

    @Override
    public int getArgumentCount()
    {
        return 2;
    }

    /**
     * Checks run in order. The first one that fails is reported with category 8, and the method
     * then returns without running the rest.
     */
    public void checkArguments(ArrayList<FormValue> aArguments) throws Exception
    {
        if (aArguments == null)
        {
            ErrorHandler.throwError(8, 5180);
            return;
        }

        if (aArguments.size() != 2)
        {
            ErrorHandler.throwError(8, 5181);
            return;
        }

        FormValue first = aArguments.get(0);
        FormValue second = aArguments.get(1);

        if (first == null)
        {
            ErrorHandler.throwError(8, 5182);
            return;
        }

        if (second == null)
        {
            ErrorHandler.throwError(8, 5183);
            return;
        }

        DataTypes firstType = first.getDataType();
        DataTypes secondType = second.getDataType();

        if (firstType != DataTypes.INT && firstType != DataTypes.REAL)
        {
            ErrorHandler.throwError(8, 5184);
            return;
        }

        if (secondType != DataTypes.INT && secondType != DataTypes.REAL)
        {
            ErrorHandler.throwError(8, 5185);
            return;
        }
    }
}
