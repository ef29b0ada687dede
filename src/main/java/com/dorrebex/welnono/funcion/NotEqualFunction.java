/*
 * Inequality operator for two expressions, the negation of EqualFunction. It compares ArrayList
 * values element by element, and treats a null on only one side as different.
 */
package com.dorrebex.welnono.funcion;

import app.functions.Expression;

import com.dorrebex.welnono.funcion.annotations.FunctionIndicator;

import java.util.ArrayList;

@FunctionIndicator(name = "DT", numbersOfParams = 2)
public class NotEqualFunction extends com.dorrebex.welnono.funcion.FunctionCompare {
    public NotEqualFunction(Expression leftOperand, Expression rightOperand) {
        super(leftOperand, rightOperand);
    }

    @Override
    public Boolean compareValues(Object left, Object right, CompareType compareType) {
        // Same list branch as in EqualFunction, negated. Without it, comparing an ArrayList would
        // throw because ArrayList is not Comparable.
        if (left instanceof ArrayList) {
            return !left.equals(right);
        }
        return super.compareValues(left, right, compareType);
    }

    @Override
    public CompareType getCompareType() {
        return CompareType.DIFFERENT;
    }

    @Override
    public boolean resultIfLeftNull(Object arg) {
        // Left null: true only when right is non-null. Right null with a non-null left gives true.
        return arg != null;
    }

    @Override
    public boolean resultIfRightNull() {
        return true;
    }

    @Override
    public String toString() {
        return String.format("( %s != %s )", getLeftOperand(), getRightOperand());
    }
}
