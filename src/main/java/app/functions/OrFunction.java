/*
 * OR node over two Boolean operands, printed as an infix || expression.
 */
package app.functions;

import com.dorrebex.welnono.funcion.annotations.FunctionIndicator;

@FunctionIndicator(name = "OR", numbersOfParams = 2)
public class OrFunction implements Expression<Boolean> {

    public Expression<Boolean> left;
    public Expression<Boolean> right;

    public OrFunction(Expression<Boolean> left, Expression<Boolean> right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public Boolean getValue() {
        boolean leftValue = left.getValue();
        // The right operand is evaluated only when the left is false. A null value from either
        // side fails with NullPointerException on unboxing.
        boolean rightValue = leftValue ? false : right.getValue();
        return leftValue || rightValue;
    }

    @Override
    public String toString() {
        return String.format("( %s || %s )", left, right);
    }
}
