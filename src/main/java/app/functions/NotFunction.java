/*
 * NOT node that negates a Boolean operand. A null operand value throws NullPointerException when
 * unboxed.
 */
package app.functions;

import com.dorrebex.welnono.funcion.annotations.FunctionIndicator;

@FunctionIndicator(name = "NOT", numbersOfParams = 1)
public class NotFunction implements Expression<Boolean> {

    public Expression<Boolean> operand;

    public NotFunction(Expression<Boolean> operand) {
        this.operand = operand;
    }

    @Override
    public Boolean getValue() {
        return !operand.getValue();
    }

    @Override
    public String toString() {
        return String.format("( !%s )", operand);
    }
}
