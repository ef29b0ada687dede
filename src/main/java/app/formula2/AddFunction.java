package app.formula2;

import app.dynamicform.value.FormValue;
import app.dynamicform.value.IntValue;
import app.dynamicform.value.RealValue;
import app.error2.ErrorHandler;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;

import java.util.ArrayList;

/**
 * Adds two numeric values. INT + INT stays INT; any REAL operand makes the result REAL.
 */
public class AddFunction extends FormulaFunction
{
    @Override
    public FormValue evaluate(ArrayList<FormValue> aArguments) throws Exception
    {
        // Runs the count, null and type checks before the indexed reads and casts below.
        checkArguments(aArguments);

        FormValue arg1 = aArguments.get(0);
        FormValue arg2 = aArguments.get(1);

        DataTypes arg1Type = arg1.getDataType();
        DataTypes arg2Type = arg2.getDataType();

        if (arg1Type == DataTypes.INT && arg2Type == DataTypes.INT)
        {
            int arg1Value = ((Integer) arg1.getValue()).intValue();
            int arg2Value = ((Integer) arg2.getValue()).intValue();

            // Plain int addition wraps on overflow: 2147483647 + 1 gives -2147483648.
            arg1Value += arg2Value;

            IntValue result = new IntValue(arg1Value);
            return result;
        }

        else if (arg1Type == DataTypes.REAL && arg2Type == DataTypes.REAL)
        {
            double arg1Value = ((Double) arg1.getValue()).doubleValue();
            double arg2Value = ((Double) arg2.getValue()).doubleValue();

            arg1Value += arg2Value;

            RealValue result = new RealValue(arg1Value);
            return result;
        }

        else if (arg1Type == DataTypes.REAL && arg2Type == DataTypes.INT)
        {
            // The INT operand is widened to double, so 2.5 + 1 gives REAL 3.5.
            double arg1Value = ((Double) arg1.getValue()).doubleValue();
            double arg2Value = ((Integer) arg2.getValue()).doubleValue();

            arg1Value += arg2Value;

            RealValue result = new RealValue(arg1Value);
            return result;
        }

        else if (arg1Type == DataTypes.INT && arg2Type == DataTypes.REAL)
        {
            double arg1Value = ((Integer) arg1.getValue()).doubleValue();
            double arg2Value = ((Double) arg2.getValue()).doubleValue();

            arg1Value += arg2Value;

            RealValue result = new RealValue(arg1Value);
            return result;
        }

        // Reached only when a type is neither INT nor REAL, since the four branches above cover
        // every INT/REAL pair.
        return null;
    }

    @Override
    public int getArgumentCount()
    {
        return 2;
    }

    /**
     * Same check order as the multiply function, with codes 5192 to 5197 in that order.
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

        FormValue arg1 = aArguments.get(0);
        FormValue arg2 = aArguments.get(1);

        if (arg1 == null)
        {
            ErrorHandler.throwError(8, 5194);
            return;
        }

        if (arg2 == null)
        {
            ErrorHandler.throwError(8, 5195);
            return;
        }

        DataTypes arg1Type = arg1.getDataType();
        DataTypes arg2Type = arg2.getDataType();

        if (arg1Type != DataTypes.INT && arg1Type != DataTypes.REAL)
        {
            ErrorHandler.throwError(8, 5196);
            return;
        }

        if (arg2Type != DataTypes.INT && arg2Type != DataTypes.REAL)
        {
            ErrorHandler.throwError(8, 5197);
            return;
        }
    }
}
