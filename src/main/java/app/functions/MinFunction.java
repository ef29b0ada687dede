/*
 * MIN node that returns the smaller of two numbers through ArithmeticFunction's split between
 * Integer and BigDecimal.
 */
package app.functions;

import androidx.annotation.NonNull;

import com.dorrebex.welnono.funcion.annotations.FunctionIndicator;

import java.math.BigDecimal;

@FunctionIndicator(name = "MIN", numbersOfParams = 2)
public class MinFunction extends ArithmeticFunction {

    public MinFunction(Expression<Number> left, Expression<Number> right) {
        super(left, right);
    }

    @Override
    public Integer applyInt(@NonNull Integer a, @NonNull Integer b) {
        return Math.min(a, b);
    }

    @Override
    public BigDecimal applyDecimal(@NonNull BigDecimal a, @NonNull BigDecimal b) {
        // BigDecimal.min compares by value and returns this operand on a tie, so 2.00 and 2.0 give
        // 2.00 before normalizing.
        return a.min(b);
    }

    @Override
    public String toString() {
        return String.format("MIN ( %s , %s )", getLeft(), getRight());
    }
}
