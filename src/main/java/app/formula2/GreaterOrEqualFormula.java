/*
 * Decides whether the first of two form values is greater than or equal to the second, returning a
 * BoolValue. checkArguments runs first and throws after reporting an error unless there are
 * exactly two non-null values that are not both BOOL. evaluate then chooses a helper by the pair
 * of data type tags. Ints and reals may be mixed, text and dates compare only with their own kind,
 * and other pairings are reported through ErrorHandler.
 */
package app.formula2;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;
import app.dynamicform.value.BoolValue;
import app.dynamicform.value.FormValue;
import app.error2.ErrorHandler;

import java.util.ArrayList;
import java.util.Date;

/**
 * A greater-or-equal formula.
 *
 * [A >=B]
 * true if A greater or equal than B
 * false otherwise.
 */
public class GreaterOrEqualFormula extends FormulaFunction {

    @Override
    public FormValue evaluate(final ArrayList<FormValue> arguments) throws Exception {
        // Validation comes before reading the arguments because it guarantees that both list
        // entries exist and are non-null.
        checkArguments(arguments);

        final FormValue argumentFirst = arguments.get(0);
        final FormValue argumentSecond = arguments.get(1);
        final DataTypes dataTypeFirst = argumentFirst.getDataType();
        final DataTypes dataTypeSecond = argumentSecond.getDataType();

        // Only exact tag pairs match. Two BOOL values never get this far because checkArguments
        // rejects them.
        if (dataTypeFirst == DataTypes.INT && dataTypeSecond == DataTypes.INT) {
            return greaterOrEqualInts(argumentFirst, argumentSecond);
        } else if (dataTypeFirst == DataTypes.REAL && dataTypeSecond == DataTypes.REAL) {
            return greaterOrEqualReals(argumentFirst, argumentSecond);
        } else if (dataTypeFirst == DataTypes.INT && dataTypeSecond == DataTypes.REAL) {
            return greaterOrEqualIntReal(argumentFirst, argumentSecond);
        } else if (dataTypeFirst == DataTypes.REAL && dataTypeSecond == DataTypes.INT) {
            return greaterOrEqualRealInt(argumentFirst, argumentSecond);
        } else if (dataTypeFirst == DataTypes.TEXT && dataTypeSecond == DataTypes.TEXT) {
            return greaterOrEqualTexts(argumentFirst, argumentSecond);
        } else if (dataTypeFirst == DataTypes.DATE && dataTypeSecond == DataTypes.DATE) {
            return greaterOrEqualDates(argumentFirst, argumentSecond);
        } else {
            // Reached for pairings such as TEXT with DATE or INT with BOOL. Null is returned only
            // if throwError returns normally.
            ErrorHandler.throwError(8, 5155L);
            return null;
        }
    }

    @Override
    public int getArgumentCount() {
        return 2;
    }

    public FormValue greaterOrEqualDates(final FormValue argumentFirst, final FormValue argumentSecond) {
        Date dateFirst = (Date)argumentFirst.getValue();
        Date dateSecond = (Date)argumentSecond.getValue();
        FormValue formValue;
        // A compareTo result of 0 or more means the first date is at the same millisecond or
        // later, so equal dates give true.
        if (dateFirst.compareTo(dateSecond) >= 0) {
            formValue = new BoolValue(true);
        } else {
            formValue = new BoolValue(false);
        }

        return formValue;
    }

    public FormValue greaterOrEqualInts(final FormValue argumentFirst, final FormValue argumentSecond) {
        // Compares unboxed ints. For example, 5 against 5 gives true and 4 against 5 gives false.
        boolean equals = ((Integer)argumentFirst.getValue()).intValue() >= ((Integer)argumentSecond.getValue()).intValue();
        FormValue formValue = new BoolValue(equals);
        return formValue;
    }

    public FormValue greaterOrEqualIntReal(final FormValue argumentFirst, final FormValue argumentSecond) {
        int intFirst = ((Integer)argumentFirst.getValue()).intValue();
        double doubleSecond = ((Double)argumentSecond.getValue()).doubleValue();
        if(Double.isNaN(doubleSecond)) {
        	doubleSecond = 0; // NaN counts as 0.
        }
        // The int is widened to double, so 2 against 1.5 gives true. Against a NaN second value
        // the test becomes 2 >= 0, also true.
        boolean equals = intFirst >= doubleSecond;
        FormValue formValue = new BoolValue(equals);
        return formValue;
    }

    public FormValue greaterOrEqualRealInt(final FormValue argumentFirst, final FormValue argumentSecond) {
        double doubleFirst = ((Double)argumentFirst.getValue()).doubleValue();
        if(Double.isNaN(doubleFirst)) {
        	doubleFirst = 0; // NaN counts as 0.
        }
        int intSecond = ((Integer)argumentSecond.getValue()).intValue();
        // With NaN turned into 0, a NaN first value against -1 gives true, whereas a raw NaN
        // comparison in Java gives false.
        boolean equals = doubleFirst >= intSecond;
        FormValue formValue = new BoolValue(equals);
        return formValue;
    }

    public FormValue greaterOrEqualReals(final FormValue argumentFirst, final FormValue argumentSecond) {
        double doubleFirst = ((Double)argumentFirst.getValue()).doubleValue();
        if(Double.isNaN(doubleFirst)) {
        	doubleFirst = 0; // NaN counts as 0.
        }
        double doubleSecond = ((Double)argumentSecond.getValue()).doubleValue();
        if(Double.isNaN(doubleSecond)) {
        	doubleSecond = 0; // NaN counts as 0.
        }
        // Example: 1.0 against NaN becomes 1.0 >= 0.0, true. NaN against NaN becomes 0.0 >= 0.0,
        // also true.
        boolean equals = doubleFirst >= doubleSecond;
        FormValue formValue = new BoolValue(equals);
        return formValue;
    }


    public FormValue greaterOrEqualTexts(final FormValue argumentFirst, final FormValue argumentSecond) {
        String textFirst = (String) argumentFirst.getValue();
        String textSecond = (String) argumentSecond.getValue();

        FormValue formValue;

        // String.compareTo orders by UTF-16 code units, so the test is case-sensitive. "a" >= "Z"
        // is true because 'a' sorts after 'Z'.
        if (textFirst.compareTo(textSecond) >= 0) {
            formValue = new BoolValue(true);
        } else {
            formValue = new BoolValue(false);
        }

        return formValue;
    }

    /**
     * Each failed check reports its own error code and then throws a plain Exception, so evaluate
     * never dispatches on an invalid list.
     */
    public void checkArguments(final ArrayList<FormValue> arguments) throws Exception {
        if (arguments == null) {
            ErrorHandler.throwError(8, 5150L);
            throw new Exception();
        }

        if (arguments.size() != 2) {
            ErrorHandler.throwError(8, 5151L);
            throw new Exception();
        }

        final FormValue formValueFirst = arguments.get(0);
        if (formValueFirst == null) {
            ErrorHandler.throwError(8, 5152L);
            throw new Exception();
        }

        final FormValue formValueSecond = arguments.get(1);
        if (formValueSecond == null) {
            ErrorHandler.throwError(8, 5153L);
            throw new Exception();
        }
        final DataTypes dataTypeFirst = formValueFirst.getDataType();
        final DataTypes dataTypeSecond = formValueSecond.getDataType();
        // Only a pair of two BOOLs is rejected here. A single BOOL mixed with another type passes
        // and is reported later by evaluate's fallback branch.
        if (dataTypeFirst == DataTypes.BOOL && dataTypeSecond == DataTypes.BOOL) {
            ErrorHandler.throwError(8, 5154L);
            throw new Exception();
        }
    }
}
