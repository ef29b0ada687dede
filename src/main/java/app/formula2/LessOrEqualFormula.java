/*
 * Decides whether the first of two form values is less than or equal to the second, returning a
 * BoolValue. checkArguments runs first and throws after reporting an error unless exactly two
 * non-null, not-both-BOOL values are given. evaluate then dispatches on the pair of data type tags
 * to a helper. Ints and reals may be mixed, text and dates compare only with their own kind, and
 * other pairings are reported through ErrorHandler.
 */
package app.formula2;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;
import app.dynamicform.value.BoolValue;
import app.dynamicform.value.FormValue;
import app.error2.ErrorHandler;

import java.util.ArrayList;
import java.util.Date;

/**
 * A less-or-equal formula.
 *
 * [A <=B]
 * true if A less or equal than B
 * false otherwise.
 */
public class LessOrEqualFormula extends FormulaFunction {

    @Override
    public FormValue evaluate(final ArrayList<FormValue> arguments) throws Exception {
        // Runs before any argument is read, so both entries are known to exist and be non-null
        // when getDataType is called.
        checkArguments(arguments);

        final FormValue argumentFirst = arguments.get(0);
        final FormValue argumentSecond = arguments.get(1);
        final DataTypes dataTypeFirst = argumentFirst.getDataType();
        final DataTypes dataTypeSecond = argumentSecond.getDataType();

        // Exact tag pairs are tried in order. A pairing such as TEXT with INT matches none of them
        // and reaches the error branch.
        if (dataTypeFirst == DataTypes.INT && dataTypeSecond == DataTypes.INT) {
            return lessOrEqualInts(argumentFirst, argumentSecond);
        } else if (dataTypeFirst == DataTypes.REAL && dataTypeSecond == DataTypes.REAL) {
            return lessOrEqualReals(argumentFirst, argumentSecond);
        } else if (dataTypeFirst == DataTypes.INT && dataTypeSecond == DataTypes.REAL) {
            return lessOrEqualIntReal(argumentFirst, argumentSecond);
        } else if (dataTypeFirst == DataTypes.REAL && dataTypeSecond == DataTypes.INT) {
            return lessOrEqualRealInt(argumentFirst, argumentSecond);
        } else if (dataTypeFirst == DataTypes.TEXT && dataTypeSecond == DataTypes.TEXT) {
            return lessOrEqualTexts(argumentFirst, argumentSecond);
        } else if (dataTypeFirst == DataTypes.DATE && dataTypeSecond == DataTypes.DATE) {
            return lessOrEqualDates(argumentFirst, argumentSecond);
        } else {
            // The null return is reached only if ErrorHandler.throwError returns normally.
            ErrorHandler.throwError(8, 5179L);
            return null;
        }
    }

    @Override
    public int getArgumentCount() {
        return 2;
    }

    public FormValue lessOrEqualDates(final FormValue argumentFirst, final FormValue argumentSecond) {
        Date dateFirst = (Date)argumentFirst.getValue();
        Date dateSecond = (Date)argumentSecond.getValue();
        FormValue formValue;
        // A compareTo result of 0 or less means the first date is earlier or at the same
        // millisecond, so equal instants give true.
        if (dateFirst.compareTo(dateSecond) <= 0) {
            formValue = new BoolValue(true);
        } else {
            formValue = new BoolValue(false);
        }

        return formValue;
    }

    public FormValue lessOrEqualInts(final FormValue argumentFirst, final FormValue argumentSecond) {
    	// Compares unboxed ints, so 4 against 5 and 5 against 5 both give true, while 6 against 5
    	// gives false.
    	boolean equals = ((Integer)argumentFirst.getValue()).intValue() <= ((Integer)argumentSecond.getValue()).intValue();
    	FormValue formValue = new BoolValue(equals);
        return formValue;
    }

    public FormValue lessOrEqualIntReal(final FormValue argumentFirst, final FormValue argumentSecond) {
        int intFirst = ((Integer)argumentFirst.getValue()).intValue();
        double doubleSecond = ((Double)argumentSecond.getValue()).doubleValue();
        if(Double.isNaN(doubleSecond)) {
        	doubleSecond = 0; // NaN counts as 0.
        }
        // The int is widened to double, so 2 against 2.5 gives true. Against a NaN second value
        // the test becomes 2 <= 0, which is false.
        boolean equals = intFirst <= doubleSecond;
        FormValue formValue = new BoolValue(equals);
        return formValue;
    }

    public FormValue lessOrEqualRealInt(final FormValue argumentFirst, final FormValue argumentSecond) {
        double doubleFirst = ((Double)argumentFirst.getValue()).doubleValue();
        if(Double.isNaN(doubleFirst)) {
        	doubleFirst = 0; // NaN counts as 0.
        }
        int intSecond = ((Integer)argumentSecond.getValue()).intValue();
        // NaN becomes 0 first, so NaN against 0 gives true and NaN against -1 gives false.
        boolean equals = doubleFirst <= intSecond;
        FormValue formValue = new BoolValue(equals);
        return formValue;
    }

    public FormValue lessOrEqualReals(final FormValue argumentFirst, final FormValue argumentSecond) {
        double doubleFirst = ((Double)argumentFirst.getValue()).doubleValue();
        if(Double.isNaN(doubleFirst)) {
        	doubleFirst = 0; // NaN counts as 0.
        }
        double doubleSecond = ((Double)argumentSecond.getValue()).doubleValue();
        if(Double.isNaN(doubleSecond)) {
        	doubleSecond = 0; // NaN counts as 0.
        }
        // Example: NaN against NaN becomes 0.0 <= 0.0, true. -0.5 against NaN becomes -0.5 <= 0.0,
        // also true.
        boolean equals = doubleFirst <= doubleSecond;
        FormValue formValue = new BoolValue(equals);
        return formValue;
    }


    public FormValue lessOrEqualTexts(final FormValue argumentFirst, final FormValue argumentSecond) {
        String textFirst = (String) argumentFirst.getValue();
        String textSecond = (String) argumentSecond.getValue();

        FormValue formValue;

        // Case-sensitive ordering by UTF-16 code units. "Z" <= "a" is true because uppercase
        // letters sort before lowercase.
        if (textFirst.compareTo(textSecond) <= 0) {
            formValue = new BoolValue(true);
        } else {
            formValue = new BoolValue(false);
        }

        return formValue;
    }

    /**
     * Each failed check reports its own error code and throws a plain Exception, so evaluate
     * proceeds only with a valid pair.
     */
    public void checkArguments(final ArrayList<FormValue> arguments) throws Exception {
        if (arguments == null) {
            ErrorHandler.throwError(8, 5174L);
            throw new Exception();
        }

        if (arguments.size() != 2) {
            ErrorHandler.throwError(8, 5175L);
            throw new Exception();
        }

        final FormValue formValueFirst = arguments.get(0);
        if (formValueFirst == null) {
            ErrorHandler.throwError(8, 5176L);
            throw new Exception();
        }

        final FormValue formValueSecond = arguments.get(1);
        if (formValueSecond == null) {
            ErrorHandler.throwError(8, 5177L);
            throw new Exception();
        }

        final DataTypes dataTypeFirst = formValueFirst.getDataType();
        final DataTypes dataTypeSecond = formValueSecond.getDataType();
        // Only two BOOL operands are rejected here. A BOOL mixed with another type passes and is
        // handled by evaluate's fallback branch.
        if (dataTypeFirst == DataTypes.BOOL && dataTypeSecond == DataTypes.BOOL) {
            // When comparing two boolean
            ErrorHandler.throwError(8, 5178L);
            throw new Exception();
        }
    }
}
