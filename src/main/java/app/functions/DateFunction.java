/*
 * DATE node that parses the value of its string operand into a java.util.Date. It uses the pattern
 * yyyy-MM-dd HH:mm:ss with the UK locale.
 */
package app.functions;

import com.dorrebex.welnono.funcion.annotations.FunctionIndicator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@FunctionIndicator(name = "DATE", numbersOfParams = 1)
public class DateFunction implements Expression<Date> {

    public Expression<String> text;

    public DateFunction(Expression<String> text) {
        this.text = text;
    }

    @Override
    public Date getValue() {
        try {
            // A new formatter is built on each call, and SimpleDateFormat instances are not
            // thread-safe, so no formatter is shared between evaluations.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
            return dateFormat.parse(text.getValue());
        } catch (ParseException e) {
            // Text that does not match the pattern, such as a date without its time part, is
            // rethrown as IllegalArgumentException without the ParseException as cause.
            throw new IllegalArgumentException("Function " + this.getClass().getCanonicalName() + ": wrong format");
        }
    }

    @Override
    public String toString() {
        return String.format("DATE ( %s )", text.toString());
    }
}
