/*
 * TEXT node that returns the toString of its string operand's value. A null value throws
 * NullPointerException.
 */
package app.functions;

import com.dorrebex.welnono.funcion.annotations.FunctionIndicator;

@FunctionIndicator(name = "TEXT", numbersOfParams = 1)
public class TextFunction implements Expression<String> {

    public Expression<String> text;

    public TextFunction(Expression<String> text) {
        this.text = text;
    }

    @Override
    public String getValue() {
        return text.getValue().toString();
    }

    @Override
    public String toString() {
        return String.format("TEXT ( %s )", text);
    }

}
