/*
 * SUBSTRING node that cuts text between a start index and an end index. It returns an empty string
 * instead of throwing when the text is empty or the start lies past its end.
 */
package app.functions;

import android.text.TextUtils;

import com.dorrebex.welnono.funcion.annotations.FunctionIndicator;

@FunctionIndicator(name = "SUBSTRING", numbersOfParams = 3)
public class SubstringFunction implements Expression<String> {

    public Expression<String> text;
    public Expression<Integer> start;
    public Expression<Integer> end;

    public SubstringFunction(Expression<String> text,Expression<Integer> start, Expression<Integer> end) {
        this.text = text;
        this.start = start;
        this.end = end;
    }

    @Override
    public String getValue() {
        // Both indexes are evaluated before the text, and a null index throws NullPointerException
        // on unboxing.
        int startIndex = start.getValue();
        int endIndex = end.getValue();
        String textString = text.getValue();
        if (TextUtils.isEmpty(textString)) {
            return "";
        }
        if (startIndex > textString.length() -1 ) {
            return "";
        }
        // The end is clamped to the text length, so "hello" with 1 and 99 gives "ello". A negative
        // start, or an end below the start, still throws StringIndexOutOfBoundsException.
        return textString.substring(startIndex, Math.min(endIndex, textString.length()));
    }

}
