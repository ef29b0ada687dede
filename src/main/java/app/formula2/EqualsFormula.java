/*
 * Evaluates an equality test on two form values and wraps the answer in a BoolValue. evaluate
 * first runs checkArguments, then picks a helper from the pair of data type tags. Numbers may mix
 * INT and REAL. Text, dates and bools compare only with their own kind, and any other pairing is
 * reported through ErrorHandler. Each helper casts the raw values to the Java type matching the
 * tag and builds a new BoolValue, so calls share no state.
 */
package app.formula2;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;
import app.dynamicform.value.BoolValue;
import app.dynamicform.value.FormValue;
import app.error2.ErrorHandler;

import java.util.ArrayList;
import java.util.Date;

/**
 * An equals formula.
 *
 * [A == B]
 * true if A equals B
 * false otherwise.
 */
public class EqualsFormula extends FormulaFunction {

    @Override
    public FormValue evaluate(final ArrayList<FormValue> arguments) throws Exception {
        // Must run before the get calls below. It guarantees that a list exists with exactly two
        // non-null entries, so getDataType is never called on null.
        checkArguments(arguments);

        final FormValue argumentFirst = arguments.get(0);
        final FormValue argumentSecond = arguments.get(1);
        final DataTypes dataTypeFirst = argumentFirst.getDataType();
        final DataTypes dataTypeSecond = argumentSecond.getDataType();

        // Branches are tried in order and only exact tag pairs match. A pair such as INT with
        // TEXT, or DATE with BOOL, matches none of them.
        if (dataTypeFirst == DataTypes.INT && dataTypeSecond == DataTypes.INT) {
            return equalInts(argumentFirst, argumentSecond);
        } else if (dataTypeFirst == DataTypes.REAL && dataTypeSecond == DataTypes.REAL) {
            return equalReals(argumentFirst, argumentSecond);
        } else if (dataTypeFirst == DataTypes.INT && dataTypeSecond == DataTypes.REAL) {
            return equalIntReal(argumentFirst, argumentSecond);
        } else if (dataTypeFirst == DataTypes.REAL && dataTypeSecond == DataTypes.INT) {
            return equalRealInt(argumentFirst, argumentSecond);
        } else if (dataTypeFirst == DataTypes.TEXT && dataTypeSecond == DataTypes.TEXT) {
            return equalTexts(argumentFirst, argumentSecond);
        } else if (dataTypeFirst == DataTypes.DATE && dataTypeSecond == DataTypes.DATE) {
            return equalDates(argumentFirst, argumentSecond);
        } else if (dataTypeFirst == DataTypes.BOOL && dataTypeSecond == DataTypes.BOOL) {
            return equalBools(argumentFirst, argumentSecond);
        } else {
            // Unsupported pairings end here. The null return is reached only if
            // ErrorHandler.throwError returns normally.
            ErrorHandler.throwError(8, 5144L);
            return null;
        }
    }

    @Override
    public int getArgumentCount() {
        // Matches the size of two that checkArguments requires.
        return 2;
    }

    public FormValue equalBools(final FormValue argumentFirst, final FormValue argumentSecond) {
        // Boolean.equals compares the wrapped values, so TRUE and TRUE give true. A value that is
        // not a Boolean fails the cast with ClassCastException.
        boolean equals = ((Boolean)argumentFirst.getValue()).equals((Boolean)argumentSecond.getValue());
        FormValue formValue = new BoolValue(equals);
        return formValue;
    }

    public FormValue equalDates(final FormValue argumentFirst, final FormValue argumentSecond) {
        Date dateFirst = (Date)argumentFirst.getValue();
        Date dateSecond = (Date)argumentSecond.getValue();
        FormValue formValue;
        // Date.compareTo orders by millisecond time, so two distinct Date objects for the same
        // instant count as equal.
        if (dateFirst.compareTo(dateSecond) == 0) {
            formValue = new BoolValue(true);
        } else {
            formValue = new BoolValue(false);
        }

        return formValue;
    }

    public FormValue equalInts(final FormValue argumentFirst, final FormValue argumentSecond) {
        // Comparing the unboxed ints avoids Integer reference identity, which would make boxed
        // 1000 == 1000 false outside the small-value cache.
        boolean equals = ((Integer)argumentFirst.getValue()).intValue() == ((Integer)argumentSecond.getValue()).intValue();
        FormValue formValue = new BoolValue(equals);
        return formValue;
    }

    public FormValue equalIntReal(final FormValue argumentFirst, final FormValue argumentSecond) {
        int intFirst = ((Integer)argumentFirst.getValue()).intValue();
        double doubleSecond = ((Double)argumentSecond.getValue()).doubleValue();
        if(Double.isNaN(doubleSecond)) {
        	doubleSecond = 0; // NaN counts as 0.
        }
        // The int is widened to double before comparing, so 3 and 3.0 are equal. After the NaN
        // substitution, 0 compared with a NaN second value also gives true.
        boolean equals = intFirst == doubleSecond;
        FormValue formValue = new BoolValue(equals);
        return formValue;
    }

    public FormValue equalRealInt(final FormValue argumentFirst, final FormValue argumentSecond) {
        double doubleFirst = ((Double)argumentFirst.getValue()).doubleValue();
        if(Double.isNaN(doubleFirst)) {
        	doubleFirst = 0; // NaN counts as 0.
        }
        int intSecond = ((Integer)argumentSecond.getValue()).intValue();
        boolean equals = doubleFirst == intSecond;
        FormValue formValue = new BoolValue(equals);
        return formValue;
    }

    public FormValue equalReals(final FormValue argumentFirst, final FormValue argumentSecond) {
        double doubleFirst = ((Double)argumentFirst.getValue()).doubleValue();
        if(Double.isNaN(doubleFirst)) {
        	doubleFirst = 0; // NaN counts as 0.
        }
        double doubleSecond = ((Double)argumentSecond.getValue()).doubleValue();
        if(Double.isNaN(doubleSecond)) {
        	doubleSecond = 0; // NaN counts as 0.
        }
        // After substitution, NaN against NaN and NaN against 0.0 both give true, although == on a
        // raw NaN is false in Java.
        boolean equals = doubleFirst == doubleSecond;
        FormValue formValue = new BoolValue(equals);
        return formValue;
    }


    public FormValue equalTexts(final FormValue argumentFirst, final FormValue argumentSecond) {
        String textFirst = (String) argumentFirst.getValue();
        String textSecond = (String) argumentSecond.getValue();

        FormValue formValue;

        // null == null is true
        if (textFirst == null && textSecond == null) {
            formValue = new BoolValue(true);
            return formValue;
        }

        // null == anything else is false
        if (textFirst == null && textSecond != null) {
            formValue = new BoolValue(false);
            return formValue;
        }

        // anything else == null is false
        if (textFirst != null && textSecond == null) {
            formValue = new BoolValue(false);
            return formValue;
        }

        // Both strings are non-null here. compareTo returns 0 only for identical character
        // sequences, so the test is case-sensitive and "A" differs from "a".
        if (textFirst.compareTo(textSecond) == 0) {
            formValue = new BoolValue(true);
        } else {
            formValue = new BoolValue(false);
        }

        return formValue;
    }

    /**
     * Reports a distinct error code for each failed precondition and then throws a plain
     * Exception, so evaluate stops whichever check fails.
     */
    public void checkArguments(final ArrayList<FormValue> arguments) throws Exception {
        if (arguments == null) {
            ErrorHandler.throwError(8, 5139L);
            throw new Exception();
        }

        // Rejects any size other than two, such as an empty list, so the get(1) below cannot go
        // out of range.
        if (arguments.size() != 2) {
            ErrorHandler.throwError(8, 5140L);
            throw new Exception();
        }

        final FormValue formValueFirst = arguments.get(0);
        if (formValueFirst == null) {
            ErrorHandler.throwError(8, 5141L);
            throw new Exception();
        }

        final FormValue formValueSecond = arguments.get(1);
        if (formValueSecond == null) {
            ErrorHandler.throwError(8, 5142L);
            throw new Exception();
        }
    }
}
