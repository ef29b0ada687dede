/*
 * DIV node: it divides as integers when both values are Integer and as BigDecimal otherwise.
 */
package app.functions;

import androidx.annotation.NonNull;

import com.dorrebex.welnono.funcion.annotations.FunctionIndicator;

import java.math.BigDecimal;

@FunctionIndicator(name = "DIV", numbersOfParams = 2)
public class DivideFunction extends ArithmeticFunction {


    public DivideFunction(Expression<Number> left, Expression<Number> right) {
        super(left, right);
    }

    @Override
    public Integer applyInt(@NonNull Integer a, @NonNull Integer b) {
        // Integer division truncates toward zero, so 7/2 gives 3 and -7/2 gives -3. A zero divisor
        // throws ArithmeticException.
        return a / b;
    }

    @Override
    public BigDecimal applyDecimal(@NonNull BigDecimal a, @NonNull BigDecimal b) {
        // The quotient is rounded half up to six decimal places, so 1 / 3.0 gives 0.333333 before
        // normalizing. A zero divisor throws ArithmeticException.
        return a.divide(b,6, BigDecimal.ROUND_HALF_UP);
    }

    @Override
    public String toString() {
        return String.format("( %s / %s )", getLeft(), getRight());
    }
}
