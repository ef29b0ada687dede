/*
 * BOOL node that converts the value of its string operand to a Boolean.
 */
package app.functions;

import com.dorrebex.welnono.funcion.annotations.FunctionIndicator;

@FunctionIndicator(name = "BOOL", numbersOfParams = 1)
public class BooleanFunction implements Expression<Boolean> {

    public static final String trueText = "1";
    public Expression<String> text;

    public BooleanFunction(Expression<String> text) {
        this.text = text;
    }

    @Override
    public Boolean getValue() {
        String value = text.getValue();
        // "1" counts as true. Any other value goes through Boolean(String), which is true only for
        // "true" ignoring case, so null, "0" and "yes" yield false.
        if (value != null && value.compareTo(trueText) == 0) {
            return new Boolean(true);
        }
        return new Boolean(value);
    }

    @Override
    public String toString() {
        return String.format("Boolean ( %s )", text.toString());
    }
}
