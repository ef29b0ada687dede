/*
 * IF node: it evaluates a Boolean condition and then only the branch it selects. The result type
 * is whatever that raw-typed branch returns.
 */
package app.functions;

import com.dorrebex.welnono.funcion.annotations.FunctionIndicator;

@FunctionIndicator(name = "IF", numbersOfParams = 3)
public class IfFunction implements Expression {

    public Expression<Boolean> condition;
    public Expression trueValue;
    public Expression falseValue;

    public IfFunction(Expression<Boolean> condition, Expression trueValue, Expression falseValue) {
        this.condition = condition;
        this.trueValue = trueValue;
        this.falseValue = falseValue;
    }

    @Override
    public Object getValue() {
        // A null condition value throws NullPointerException when unboxed.
        if (condition.getValue()) {
            return trueValue.getValue();
        }
        return falseValue.getValue();
    }

    @Override
    public String toString() {
        return String.format("if ( %s ) { %s } else { %s }", condition, trueValue, falseValue);
    }
}
