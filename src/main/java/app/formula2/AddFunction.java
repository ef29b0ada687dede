/*
 * Adds two numeric form values. checkArguments first requires a non-null list of exactly two
 * non-null values, each INT or REAL, and reports a separate code from 5192 to 5197 for each rule
 * that fails. evaluate then branches on the pair of types. Two INTs give an integer sum, while any
 * REAL operand makes the sum a double.
 */
package app.formula2;

import app.dynamicform.value.FormValue;
import app.dynamicform.value.IntValue;
import app.dynamicform.value.RealValue;
import app.error2.ErrorHandler;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;

import java.util.ArrayList;

public class AddFunction extends FormulaFunction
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

            // Plain int addition wraps on overflow, so 2147483647 + 1 gives -2147483648.
            firstValue += secondValue;

            return new IntValue(firstValue);
        }

        else if (firstType == DataTypes.REAL && secondType == DataTypes.REAL)
        {
            double firstValue = ((Double) first.getValue()).doubleValue();
            double secondValue = ((Double) second.getValue()).doubleValue();

            firstValue += secondValue;

            return new RealValue(firstValue);
        }

        else if (firstType == DataTypes.REAL && secondType == DataTypes.INT)
        {
            double firstValue = ((Double) first.getValue()).doubleValue();
            // For a mixed pair, the INT is widened to double, so REAL 0.5 plus INT 2 gives
            // RealValue 2.5. The INT-then-REAL branch below does the same with the operands
            // swapped.
            double secondValue = ((Integer) second.getValue()).doubleValue();

            firstValue += secondValue;

            return new RealValue(firstValue);
        }

        else if (firstType == DataTypes.INT && secondType == DataTypes.REAL)
        {
            double firstValue = ((Integer) first.getValue()).doubleValue();
            double secondValue = ((Double) second.getValue()).doubleValue();

            firstValue += secondValue;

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
     * Checks run in order. The first one that fails is reported through ErrorHandler.throwError
     * with category 8, and the method then returns, so later checks are skipped.
     */
    public void checkArguments(ArrayList<FormValue> aArguments) throws Exception
    {
        if (aArguments == null)
        {
            ErrorHandler.throwError(8, 5192);
            return;
        }

        if (aArguments.size() != 2)
        {
            ErrorHandler.throwError(8, 5193);
            return;
        }

        FormValue first = aArguments.get(0);
        FormValue second = aArguments.get(1);

        if (first == null)
        {
            ErrorHandler.throwError(8, 5194);
            return;
        }

        if (second == null)
        {
            ErrorHandler.throwError(8, 5195);
            return;
        }

        DataTypes firstType = first.getDataType();
        DataTypes secondType = second.getDataType();

        if (firstType != DataTypes.INT && firstType != DataTypes.REAL)
        {
            ErrorHandler.throwError(8, 5196);
            return;
        }

        if (secondType != DataTypes.INT && secondType != DataTypes.REAL)
        {
            ErrorHandler.throwError(8, 5197);
            return;
        }
    }
}
