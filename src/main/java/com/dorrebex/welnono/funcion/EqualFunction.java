/*
 * Equality operator for two expressions. It uses the shared FunctionCompare evaluation but
 * compares ArrayList values element by element. Two nulls are equal; a null on only one side is
 * not.
 */
package com.dorrebex.welnono.funcion;

import app.functions.Expression;

import com.dorrebex.welnono.funcion.annotations.FunctionIndicator;

import java.util.ArrayList;

@FunctionIndicator(name = "ET", numbersOfParams = 2)
public class EqualFunction extends com.dorrebex.welnono.funcion.FunctionCompare {
    public EqualFunction(Expression leftOperand, Expression rightOperand) {
        super(leftOperand, rightOperand);
    }

    @Override
    public Boolean compareValues(Object left, Object right, CompareType compareType) {
        // ArrayList is not Comparable, so without this branch the base method would throw.
        // getValue only reaches here when both sides have the same class, so the right side is
        // then also an ArrayList.
        if (left instanceof ArrayList) {
            return left.equals(right);
        }
        return super.compareValues(left, right, compareType);
    }

    @Override
    public CompareType getCompareType() {
        return CompareType.EQUAL;
    }

    @Override
    public boolean resultIfLeftNull(Object arg) {
        // Reached only when left is null: null == null gives true, and null against a value gives
        // false.
        return arg == null;
    }


    @Override
    public boolean resultIfRightNull() {
        return false;
    }

    @Override
    public String toString() {
        return String.format("( %s == %s )", getLeftOperand(), getRightOperand());
    }
}
