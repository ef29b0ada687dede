/*
 * REAL node that parses the value of its string operand into an exact BigDecimal.
 */
package app.functions;

import com.dorrebex.welnono.funcion.annotations.FunctionIndicator;

import java.math.BigDecimal;

@FunctionIndicator(name = "REAL", numbersOfParams = 1)
public class RealFunction implements Expression<BigDecimal> {
    public Expression<String> text;

    public RealFunction(Expression<String> text) {
        this.text = text;
    }

    @Override
    public BigDecimal getValue() {
        // The written scale is kept, so "1.50" stays at scale 2. Malformed text throws
        // NumberFormatException.
        return new BigDecimal(text.getValue());
    }

    @Override
    public String toString() {
        return String.format("REAL ( %s )", text);
    }
}
