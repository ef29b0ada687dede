/*
 * Ignores its arguments and returns a new NullValue on every call; its declared argument count is
 * zero.
 */
package app.formula2;

import app.dynamicform.value.FormValue;
import app.dynamicform.value.NullValue;

import java.util.ArrayList;

/**Klasa reprezentująca funkcję nieposiadającą argumentów.*/
public class NullaryFunction extends FormulaFunction
{
    @Override
    public FormValue evaluate(ArrayList<FormValue> aArguments) throws Exception
    {
        return new NullValue();
    }

    @Override
    public int getArgumentCount()
    {
        return 0;
    }
}
