package app.formula2;

import app.dynamicform.value.FormValue;
import app.dynamicform.value.IntValue;
import app.dynamicform.value.RealValue;
import app.error2.ErrorHandler;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;

import java.util.ArrayList;

/**
 * Multiplies two numeric form values. The result stays INT only when both operands are INT; any
 * REAL operand makes it REAL.
 */
public class MultiplyFunction extends FormulaFunction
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

            // Plain int multiplication wraps on overflow, e.g. 65536 * 65536 gives 0.
            arg1Value *= arg2Value;

            IntValue result = new IntValue(arg1Value);
            return result;
        }

        else if (arg1Type == DataTypes.REAL && arg2Type == DataTypes.REAL)
        {
            double arg1Value = ((Double) arg1.getValue()).doubleValue();
            double arg2Value = ((Double) arg2.getValue()).doubleValue();

            arg1Value *= arg2Value;

            RealValue result = new RealValue(arg1Value);
            return result;
        }

        else if (arg1Type == DataTypes.INT && arg2Type == DataTypes.REAL)
        {
            // Mixed operands are widened to double, so INT 3 times REAL 2.5 gives REAL 7.5.
            double arg1Value = ((Integer) arg1.getValue()).doubleValue();
            double arg2Value = ((Double) arg2.getValue()).doubleValue();

            arg1Value *= arg2Value;

            RealValue result = new RealValue(arg1Value);
            return result;
        }

        else if (arg1Type == DataTypes.REAL && arg2Type == DataTypes.INT)
        {
            double arg1Value = ((Double) arg1.getValue()).doubleValue();
            double arg2Value = ((Integer) arg2.getValue()).doubleValue();

            arg1Value *= arg2Value;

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
     * Each failure reports its own code, checked in this order: null list, size not 2, first null,
     * second null, first type, second type.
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

        FormValue arg1 = aArguments.get(0);
        FormValue arg2 = aArguments.get(1);

        if (arg1 == null)
        {
            ErrorHandler.throwError(8, 5182);
            return;
        }

        if (arg2 == null)
        {
            ErrorHandler.throwError(8, 5183);
            return;
        }

        DataTypes arg1Type = arg1.getDataType();
        DataTypes arg2Type = arg2.getDataType();

        if (arg1Type != DataTypes.INT && arg1Type != DataTypes.REAL)
        {
            ErrorHandler.throwError(8, 5184);
            return;
        }

        if (arg2Type != DataTypes.INT && arg2Type != DataTypes.REAL)
        {
            ErrorHandler.throwError(8, 5185);
            return;
        }
    }
}
