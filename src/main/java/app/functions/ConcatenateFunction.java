/*
 * CONCATENATE node that joins the values of two string operands, first then second.
 */
package app.functions;

import com.dorrebex.welnono.funcion.annotations.FunctionIndicator;

import org.jetbrains.annotations.NotNull;

@FunctionIndicator(name="CONCATENATE", numbersOfParams=2)
public final class ConcatenateFunction implements Expression<String> {

    @NotNull
    public final Expression<String> first;
    @NotNull
    public final Expression<String> second;

    public ConcatenateFunction(@NotNull Expression<String> text1, @NotNull Expression<String> text2) {
        this.first = text1;
        this.second = text2;
    }

    @Override
    @NotNull
    public String getValue() {
        String firstString = this.first.getValue();
        String secondString = this.second.getValue();
        // Both operands are evaluated, and a null value counts as empty, so the result is never
        // null. For example, null and "ab" give "ab".
        return (firstString == null ? "" : firstString).concat(secondString == null ? "" : secondString);
    }
}
