/*
 * DIFF node that subtracts the right number from the left through ArithmeticFunction's split
 * between Integer and BigDecimal.
 */
package app.functions;

import androidx.annotation.NonNull;

import com.dorrebex.welnono.funcion.annotations.FunctionIndicator;

import java.math.BigDecimal;

@FunctionIndicator(name = "DIFF", numbersOfParams = 2)
public class SubtractFunction extends ArithmeticFunction {
    public SubtractFunction(Expression<Number> left, Expression<Number> right) {
        super(left, right);
    }

    @Override
    public Integer applyInt(@NonNull Integer a, @NonNull Integer b) {
        // int subtraction wraps on overflow, so Integer.MIN_VALUE - 1 gives Integer.MAX_VALUE.
        return a - b;
    }

    @Override
    public BigDecimal applyDecimal(@NonNull BigDecimal a, @NonNull BigDecimal b) {
        // The difference is exact, and its scale is the larger operand scale, so 1.5 - 0.25 gives
        // 1.25.
        return a.subtract(b);
    }

    @Override
    public String toString() {
        return String.format("( %s - %s )", getLeft(), getRight());
    }
}
