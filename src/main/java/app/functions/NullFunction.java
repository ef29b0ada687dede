/*
 * NULL node with no operands whose value is always null. It lets an expression supply an explicit
 * null, for example as an IF branch.
 */
package app.functions;

import com.dorrebex.welnono.funcion.annotations.FunctionIndicator;

@FunctionIndicator(name = "NULL", numbersOfParams = 0)
public class NullFunction implements Expression{
    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public String toString() {
        return String.format("NULL()");
    }
}
