/*
 * Shared base for numeric nodes that take two operands. getValue evaluates both operands and
 * rejects nulls. It calls applyInt when both values are Integer and applyDecimal with BigDecimal
 * copies otherwise. Subclasses supply only the two operations and their text form.
 */
package app.functions;

import androidx.annotation.NonNull;

import app.math.DecimalUtils;

import java.math.BigDecimal;

abstract public class ArithmeticFunction implements Expression<Number> {

    public Expression<Number> left;
    public Expression<Number> right;

    public ArithmeticFunction(Expression<Number> left, Expression<Number> right) {
        this.left = left;
        this.right = right;
    }

    public Expression<Number> getLeft() {
        return left;
    }

    public Expression<Number> getRight() {
        return right;
    }

    @Override
    public Number getValue() {
        Number leftValue = left.getValue();
        Number rightValue = right.getValue();
        // Both operands are always evaluated before this check, so a subclass's apply methods
        // never receive null from here.
        if (leftValue == null || rightValue == null) {
            throw new NullPointerException("Function " + this.getClass().getCanonicalName() + ": argument is null");
        }
        // The integer path applies only when both values are Integer. For example, an Integer 7
        // with a Long 2 takes the decimal path.
        if (leftValue instanceof Integer && rightValue instanceof Integer) {
            return applyInt((Integer) leftValue, (Integer) rightValue);
        }
        // Converting through toString keeps the exact decimal text of each value. The decimal
        // result is then passed through DecimalUtils.normalize.
        return DecimalUtils.normalize(applyDecimal(new BigDecimal(leftValue.toString()), new BigDecimal(rightValue.toString())));

    }

    abstract public Integer applyInt(@NonNull Integer a, @NonNull Integer b);

    abstract public BigDecimal applyDecimal(@NonNull BigDecimal a, @NonNull BigDecimal b);

    @Override
    abstract public String toString();
}
