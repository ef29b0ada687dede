/*
 * MUL node that multiplies two numbers through ArithmeticFunction's split between Integer and
 * BigDecimal.
 */
package app.functions;

import androidx.annotation.NonNull;

import com.dorrebex.welnono.funcion.annotations.FunctionIndicator;

import java.math.BigDecimal;

@FunctionIndicator(name = "MUL", numbersOfParams = 2)
public class MultiplyFunction extends ArithmeticFunction {


    public MultiplyFunction(Expression<Number> left, Expression<Number> right) {
        super(left, right);
    }

    @Override
    public Integer applyInt(@NonNull Integer a, @NonNull Integer b) {
        // int multiplication wraps on overflow without error, so 65536 * 65536 gives 0.
        return a* b;
    }

    @Override
    public BigDecimal applyDecimal(@NonNull BigDecimal a, @NonNull BigDecimal b) {
        // The product is exact, and its scale is the sum of the operand scales, so 1.5 * 2.5 gives
        // 3.75.
        return a.multiply(b);
    }

    @Override
    public String toString() {
        return String.format("( %s * %s )", getLeft(), getRight());
    }
}
