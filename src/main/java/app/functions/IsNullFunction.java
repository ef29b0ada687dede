/*
 * ISNULL node: it evaluates its operand of any type once and reports whether the value is null, so
 * its own result is never null.
 */
package app.functions;

import com.dorrebex.welnono.funcion.annotations.FunctionIndicator;

@FunctionIndicator(name = "ISNULL", numbersOfParams = 1)
public class IsNullFunction implements Expression<Boolean> {

    public Expression operand;

    public IsNullFunction(Expression operand) {
        this.operand = operand;
    }

    @Override
    public Boolean getValue() {
        return operand.getValue() == null;
    }

    @Override
    public String toString() {
        return String.format("ISNULL ( %s )", operand);
    }
}
