/*
 * INT node that parses the value of its string operand as a decimal Integer.
 */
package app.functions;

import com.dorrebex.welnono.funcion.annotations.FunctionIndicator;

@FunctionIndicator(name = "INT", numbersOfParams = 1)
public class IntFunction implements Expression<Integer> {

    public Expression<String> text;

    public IntFunction(Expression<String> text) {
        this.text = text;
    }

    @Override
    public Integer getValue() {
        // Text such as "1.5" or " 2" throws NumberFormatException, and so does a null value.
        return new Integer(text.getValue());
    }

    @Override
    public String toString() {
        return String.format("INT ( %s )", text);
    }

}
