/*
 * Boolean AND node of an expression tree: it evaluates the left operand first, consults the right
 * operand only when the left is true, and prints itself as an infix && expression.
 */
package app.functions;

import com.dorrebex.welnono.funcion.annotations.FunctionIndicator;

@FunctionIndicator(name = "AND", numbersOfParams = 2)
public class AndFunction implements Expression<Boolean> {

    public Expression<Boolean> left;
    public Expression<Boolean> right;

    public AndFunction(Expression<Boolean> left, Expression<Boolean> right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public Boolean getValue() {
        Boolean leftBool = left.getValue();
        // When the left value is false, the right operand is never evaluated. A null from either
        // side fails with NullPointerException on unboxing.
        Boolean rightBool = leftBool ? right.getValue() : false;
        return leftBool && rightBool;
    }

    @Override
    public String toString() {
        return String.format("( %s && %s )", left.toString(), right.toString());
    }
}
