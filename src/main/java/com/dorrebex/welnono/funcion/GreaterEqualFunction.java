/*
 * Greater-or-equal comparison of two expressions, using the shared FunctionCompare evaluation.
 */
package com.dorrebex.welnono.funcion;

import app.functions.Expression;

import com.dorrebex.welnono.funcion.annotations.FunctionIndicator;

@FunctionIndicator(name = "GTE", numbersOfParams = 2)
public class GreaterEqualFunction extends com.dorrebex.welnono.funcion.FunctionCompare {
    public GreaterEqualFunction(Expression leftOperand, Expression rightOperand) {
        super(leftOperand, rightOperand);
    }

    @Override
    public boolean resultIfLeftNull(Object arg) {
        // Left null: null >= null gives true, and null against any value gives false. A null right
        // side with a non-null left gives false.
        return arg == null;
    }

    @Override
    public boolean resultIfRightNull() {
        return false;
    }

    @Override
    public CompareType getCompareType() {
        return CompareType.GREATER_EQUAL;
    }

    @Override
    public String toString() {
        return String.format("( %s >= %s )", getLeftOperand(), getRightOperand());
    }
}
