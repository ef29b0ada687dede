/*
 * ARRAY node: it evaluates its string operand and returns the items of a SeparatedList built from
 * that text. SeparatedList decides how the text is split.
 */
package app.functions;

import com.dorrebex.datatypes.SeparatedList;
import com.dorrebex.welnono.funcion.annotations.FunctionIndicator;

import java.util.List;

@FunctionIndicator(name="ARRAY", numbersOfParams=1)
public class ArrayFunction implements Expression<List<String>> {

    public Expression<String> text;

    public ArrayFunction(Expression<String> text) {
        this.text = text;
    }

    @Override
    public List<String> getValue() {
        // The text is parsed again on every getValue call.
        SeparatedList array = new SeparatedList(text.getValue());
        return array.getItems();
    }

    @Override
    public String toString() {
        return String.format("ARRAY ( %s )", text.toString());
    }
}
