/*
 * Decides whether the first of two form values is strictly greater than the second, returning a
 * BoolValue. checkArguments validates the list and rejects two BOOL operands before evaluate
 * dispatches on the pair of data type tags. Mixed INT and REAL pairs are compared after widening.
 * Text and dates compare only with their own kind, and every other pairing goes to ErrorHandler.
 * Each helper builds a new BoolValue and keeps no state between calls.
 */
package app.formula2;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;
import app.dynamicform.value.BoolValue;
import app.dynamicform.value.FormValue;
import app.error2.ErrorHandler;

import java.util.ArrayList;
import java.util.Date;

/**
 * A greater-than formula.
 *
 * [A > B]
 * true if A greater than B
 * false otherwise.
 */
public class GreaterThanFormula extends FormulaFunction {

    @Override
    public FormValue evaluate(final ArrayList<FormValue> arguments) throws Exception {
        // Must precede the get calls, since it ensures that exactly two non-null entries exist.
        checkArguments(arguments);

        final FormValue argumentFirst = arguments.get(0);
        final FormValue argumentSecond = arguments.get(1);
        final DataTypes dataTypeFirst = argumentFirst.getDataType();
        final DataTypes dataTypeSecond = argumentSecond.getDataType();

        // Exact tag pairs are matched in order. An unlisted combination, such as DATE with INT,
        // falls through to the error branch.
        if (dataTypeFirst == DataTypes.INT && dataTypeSecond == DataTypes.INT) {
            return greaterInts(argumentFirst, argumentSecond);
        } else if (dataTypeFirst == DataTypes.REAL && dataTypeSecond == DataTypes.REAL) {
            return greaterReals(argumentFirst, argumentSecond);
        } else if (dataTypeFirst == DataTypes.INT && dataTypeSecond == DataTypes.REAL) {
            return greaterIntReal(argumentFirst, argumentSecond);
        } else if (dataTypeFirst == DataTypes.REAL && dataTypeSecond == DataTypes.INT) {
            return greaterRealInt(argumentFirst, argumentSecond);
        } else if (dataTypeFirst == DataTypes.TEXT && dataTypeSecond == DataTypes.TEXT) {
            return greaterTexts(argumentFirst, argumentSecond);
        } else if (dataTypeFirst == DataTypes.DATE && dataTypeSecond == DataTypes.DATE) {
            return greaterDates(argumentFirst, argumentSecond);
        } else {
            // The null return is reached only if ErrorHandler.throwError returns instead of
            // throwing.
            ErrorHandler.throwError(8, 5149L);
            return null;
        }
    }

    @Override
    public int getArgumentCount() {
        return 2;
    }

    public FormValue greaterDates(final FormValue argumentFirst, final FormValue argumentSecond) {
        Date dateFirst = (Date)argumentFirst.getValue();
        Date dateSecond = (Date)argumentSecond.getValue();
        FormValue formValue;
        // Only a positive compareTo result gives true, so two dates at the same millisecond give
        // false.
        if (dateFirst.compareTo(dateSecond) > 0) {
            formValue = new BoolValue(true);
        } else {
            formValue = new BoolValue(false);
        }

        return formValue;
    }

    public FormValue greaterInts(final FormValue argumentFirst, final FormValue argumentSecond) {
        // 6 against 5 gives true. 5 against 5 gives false because the comparison is strict.
        boolean equals = ((Integer)argumentFirst.getValue()).intValue() > ((Integer)argumentSecond.getValue()).intValue();
        FormValue formValue = new BoolValue(equals);
        return formValue;
    }

    public FormValue greaterIntReal(final FormValue argumentFirst, final FormValue argumentSecond) {
        int intFirst = ((Integer)argumentFirst.getValue()).intValue();
        double doubleSecond = ((Double)argumentSecond.getValue()).doubleValue();
        if(Double.isNaN(doubleSecond)) {
        	doubleSecond = 0; // NaN counts as 0.
        }
        // 2 against 2.0 gives false because the widened values are equal. 1 against a NaN second
        // value becomes 1 > 0, which is true.
        boolean equals = intFirst > doubleSecond;
        FormValue formValue = new BoolValue(equals);
        return formValue;
    }

    public FormValue greaterRealInt(final FormValue argumentFirst, final FormValue argumentSecond) {
        double doubleFirst = ((Double)argumentFirst.getValue()).doubleValue();
        if(Double.isNaN(doubleFirst)) {
        	doubleFirst = 0; // NaN counts as 0.
        }
        int intSecond = ((Integer)argumentSecond.getValue()).intValue();
        // A NaN first value becomes 0, so NaN against 0 gives false and NaN against -3 gives true.
        boolean equals = doubleFirst > intSecond;
        FormValue formValue = new BoolValue(equals);
        return formValue;
    }

    public FormValue greaterReals(final FormValue argumentFirst, final FormValue argumentSecond) {
        double doubleFirst = ((Double)argumentFirst.getValue()).doubleValue();
        if(Double.isNaN(doubleFirst)) {
        	doubleFirst = 0; // NaN counts as 0.
        }
        double doubleSecond = ((Double)argumentSecond.getValue()).doubleValue();
        if(Double.isNaN(doubleSecond)) {
        	doubleSecond = 0; // NaN counts as 0.
        }
        // Two NaN values both become 0.0, so the strict comparison gives false, just as for any
        // equal pair.
        boolean equals = doubleFirst > doubleSecond;
        FormValue formValue = new BoolValue(equals);
        return formValue;
    }


    public FormValue greaterTexts(final FormValue argumentFirst, final FormValue argumentSecond) {
        String textFirst = (String) argumentFirst.getValue();
        String textSecond = (String) argumentSecond.getValue();

        FormValue formValue;

        // Ordering is by UTF-16 code units. "b" > "a" is true, but "B" > "a" is false because
        // uppercase letters have lower code units.
        if (textFirst.compareTo(textSecond) > 0) {
            formValue = new BoolValue(true);
        } else {
            formValue = new BoolValue(false);
        }

        return formValue;
    }

    /**
     * Reports a specific error code for each failed condition and then throws, so evaluate only
     * continues with a valid two-element list.
     */
    public void checkArguments(final ArrayList<FormValue> arguments) throws Exception {
        if (arguments == null) {
            ErrorHandler.throwError(8, 5145L);
            throw new Exception();
        }

        // Any other size, including an empty list, stops here before get(1) could go out of range.
        if (arguments.size() != 2) {
            ErrorHandler.throwError(8, 5146L);
            throw new Exception();
        }

        final FormValue formValueFirst = arguments.get(0);
        // Exception for greater than/first argument
        if (formValueFirst == null) {
            ErrorHandler.throwError(8, 5467L);
            throw new Exception();
        }

        final FormValue formValueSecond = arguments.get(1);
        if (formValueSecond == null) {
            ErrorHandler.throwError(8, 5147L);
            throw new Exception();
        }

        final DataTypes dataTypeFirst = formValueFirst.getDataType();
        final DataTypes dataTypeSecond = formValueSecond.getDataType();
        // Only the BOOL-with-BOOL pair is rejected here. A BOOL paired with another type passes
        // this check and reaches evaluate's fallback error instead.
        if (dataTypeFirst == DataTypes.BOOL && dataTypeSecond == DataTypes.BOOL) {
            // When comparing two boolean
            ErrorHandler.throwError(8, 5148L);
            throw new Exception();
        }
    }
}
