/*
 * MAX node that returns the larger of two numbers through ArithmeticFunction's split between
 * Integer and BigDecimal.
 */
package app.functions;

import androidx.annotation.NonNull;

import com.dorrebex.welnono.funcion.annotations.FunctionIndicator;

import java.math.BigDecimal;

@FunctionIndicator(name = "MAX", numbersOfParams = 2)
public class MaxFunction extends ArithmeticFunction {
    public MaxFunction(Expression<Number> left, Expression<Number> right) {
        super(left, right);
    }

    @Override
    public Integer applyInt(@NonNull Integer a, @NonNull Integer b) {
        return Math.max(a, b);
    }

    @Override
    public BigDecimal applyDecimal(@NonNull BigDecimal a, @NonNull BigDecimal b) {
        // BigDecimal.max compares by value and returns this operand on a tie, so 2.0 and 2.00 give
        // 2.0 before normalizing.
        return a.max(b);
    }

    @Override
    public String toString() {
        return String.format("MAX ( %s , %s )", getLeft(), getRight());
    }
}
