/*
 * SUM node that adds two numbers through ArithmeticFunction's split between Integer and
 * BigDecimal.
 */
package app.functions;

import androidx.annotation.NonNull;

import com.dorrebex.welnono.funcion.annotations.FunctionIndicator;

import java.math.BigDecimal;

@FunctionIndicator(name = "SUM", numbersOfParams = 2)
public class SumFunction extends ArithmeticFunction {
    public SumFunction(Expression<Number> left, Expression<Number> right) {
        super(left, right);
    }

    @Override
    public Integer applyInt(@NonNull Integer a, @NonNull Integer b) {
        // int addition wraps on overflow, so 2147483647 + 1 gives -2147483648.
        return a + b;
    }

    @Override
    public BigDecimal applyDecimal(@NonNull BigDecimal a, @NonNull BigDecimal b) {
        // The sum is exact, and its scale is the larger operand scale, so 1.5 + 0.25 gives 1.75.
        return a.add(b);
    }

    @Override
    public String toString() {
        return String.format("( %s + %s )", getLeft(), getRight());
    }
}
