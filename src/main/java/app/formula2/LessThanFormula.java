/*
 * Decides whether the first of two form values is strictly less than the second, returning a
 * BoolValue. checkArguments rejects a missing list, a wrong size, null entries and two BOOL
 * operands before evaluate inspects the data type tags. Int and real values may be mixed after
 * widening. Text and dates compare only with their own kind, and other pairings end in an
 * ErrorHandler report. Helpers keep no state and create a new BoolValue per call.
 */
package app.formula2;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;
import app.dynamicform.value.BoolValue;
import app.dynamicform.value.FormValue;
import app.error2.ErrorHandler;

import java.util.ArrayList;
import java.util.Date;

/**
 * A less-than formula.
 *
 * [A < B]
 * true if A less than B
 * false otherwise.
 */
public class LessThanFormula extends FormulaFunction {

    @Override
    public FormValue evaluate(final ArrayList<FormValue> arguments) throws Exception {
        // Validation must happen first because the code below reads both entries and calls
        // getDataType on them without further null checks.
        checkArguments(arguments);

        final FormValue argumentFirst = arguments.get(0);
        final FormValue argumentSecond = arguments.get(1);
        final DataTypes dataTypeFirst = argumentFirst.getDataType();
        final DataTypes dataTypeSecond = argumentSecond.getDataType();

        // Exact tag pairs are matched in order. Combinations such as DATE with TEXT fall through
        // to the error branch.
        if (dataTypeFirst == DataTypes.INT && dataTypeSecond == DataTypes.INT) {
            return lessInts(argumentFirst, argumentSecond);
        } else if (dataTypeFirst == DataTypes.REAL && dataTypeSecond == DataTypes.REAL) {
            return lessReals(argumentFirst, argumentSecond);
        } else if (dataTypeFirst == DataTypes.INT && dataTypeSecond == DataTypes.REAL) {
            return lessIntReal(argumentFirst, argumentSecond);
        } else if (dataTypeFirst == DataTypes.REAL && dataTypeSecond == DataTypes.INT) {
            return lessRealInt(argumentFirst, argumentSecond);
        } else if (dataTypeFirst == DataTypes.TEXT && dataTypeSecond == DataTypes.TEXT) {
            return lessTexts(argumentFirst, argumentSecond);
        } else if (dataTypeFirst == DataTypes.DATE && dataTypeSecond == DataTypes.DATE) {
            return lessDates(argumentFirst, argumentSecond);
        } else {
            // The null return is reached only if ErrorHandler.throwError returns normally.
            ErrorHandler.throwError(8, 5173L);
            return null;
        }
    }

    @Override
    public int getArgumentCount() {
        return 2;
    }

    public FormValue lessDates(final FormValue argumentFirst, final FormValue argumentSecond) {
        Date dateFirst = (Date)argumentFirst.getValue();
        Date dateSecond = (Date)argumentSecond.getValue();
        FormValue formValue;
        // Only a negative compareTo result gives true, so two dates at the same millisecond give
        // false.
        if (dateFirst.compareTo(dateSecond) < 0) {
            formValue = new BoolValue(true);
        } else {
            formValue = new BoolValue(false);
        }

        return formValue;
    }

    public FormValue lessInts(final FormValue argumentFirst, final FormValue argumentSecond) {
    	// 4 against 5 gives true. 5 against 5 gives false because the comparison is strict.
    	boolean equals = ((Integer)argumentFirst.getValue()).intValue() < ((Integer)argumentSecond.getValue()).intValue();
    	FormValue formValue = new BoolValue(equals);
        return formValue;
    }

    public FormValue lessIntReal(final FormValue argumentFirst, final FormValue argumentSecond) {
        int intFirst = ((Integer)argumentFirst.getValue()).intValue();
        double doubleSecond = ((Double)argumentSecond.getValue()).doubleValue();
        if(Double.isNaN(doubleSecond)) {
        	doubleSecond = 0; // NaN counts as 0.
        }
        // The int is widened to double, so 1 against 1.5 gives true. Against a NaN second value
        // the test becomes 1 < 0, which is false.
        boolean equals = intFirst < doubleSecond;
        FormValue formValue = new BoolValue(equals);
        return formValue;
    }

    public FormValue lessRealInt(final FormValue argumentFirst, final FormValue argumentSecond) {
        double doubleFirst = ((Double)argumentFirst.getValue()).doubleValue();
        if(Double.isNaN(doubleFirst)) {
        	doubleFirst = 0; // NaN counts as 0.
        }
        int intSecond = ((Integer)argumentSecond.getValue()).intValue();
        // A NaN first value becomes 0, so NaN against 1 gives true and NaN against 0 gives false.
        boolean equals = doubleFirst < intSecond;
        FormValue formValue = new BoolValue(equals);
        return formValue;
    }

    public FormValue lessReals(final FormValue argumentFirst, final FormValue argumentSecond) {
        double doubleFirst = ((Double)argumentFirst.getValue()).doubleValue();
        if(Double.isNaN(doubleFirst)) {
        	doubleFirst = 0; // NaN counts as 0.
        }
        double doubleSecond = ((Double)argumentSecond.getValue()).doubleValue();
        if(Double.isNaN(doubleSecond)) {
        	doubleSecond = 0; // NaN counts as 0.
        }
        // Two NaN values both become 0.0 and therefore compare as equal, so the strict test gives
        // false.
        boolean equals = doubleFirst < doubleSecond;
        FormValue formValue = new BoolValue(equals);
        return formValue;
    }


    public FormValue lessTexts(final FormValue argumentFirst, final FormValue argumentSecond) {
        String textFirst = (String) argumentFirst.getValue();
        String textSecond = (String) argumentSecond.getValue();

        FormValue formValue;

        // Ordering is by UTF-16 code units. "A" < "a" is true and "apple" < "apples" is true
        // because a prefix sorts first.
        if (textFirst.compareTo(textSecond) < 0) {
            formValue = new BoolValue(true);
        } else {
            formValue = new BoolValue(false);
        }

        return formValue;
    }

    /**
     * Every failed check reports its own error code and then throws, so evaluate never dispatches
     * on an invalid list.
     */
    public void checkArguments(final ArrayList<FormValue> arguments) throws Exception {
        if (arguments == null) {
            ErrorHandler.throwError(8, 5168L);
            throw new Exception();
        }

        if (arguments.size() != 2) {
            ErrorHandler.throwError(8, 5169L);
            throw new Exception();
        }

        final FormValue formValueFirst = arguments.get(0);
        if (formValueFirst == null) {
            ErrorHandler.throwError(8, 5170L);
            throw new Exception();
        }

        final FormValue formValueSecond = arguments.get(1);
        if (formValueSecond == null) {
            ErrorHandler.throwError(8, 5171L);
            throw new Exception();
        }

        final DataTypes dataTypeFirst = formValueFirst.getDataType();
        final DataTypes dataTypeSecond = formValueSecond.getDataType();
        // Only the pair of two BOOLs is rejected here. A single BOOL paired with another type
        // reaches evaluate's fallback error instead.
        if (dataTypeFirst == DataTypes.BOOL && dataTypeSecond == DataTypes.BOOL) {
            // When comparing two boolean
            ErrorHandler.throwError(8, 5172L);
            throw new Exception();
        }
    }
}
