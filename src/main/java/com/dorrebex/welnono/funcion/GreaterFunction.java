/*
 * Strict greater-than comparison of two expressions, using the shared FunctionCompare evaluation.
 */
package com.dorrebex.welnono.funcion;

import app.functions.Expression;

import com.dorrebex.welnono.funcion.annotations.FunctionIndicator;

@FunctionIndicator(name = "GT", numbersOfParams = 2)
public class GreaterFunction extends com.dorrebex.welnono.funcion.FunctionCompare {
    public GreaterFunction(Expression leftOperand, Expression rightOperand) {
        super(leftOperand, rightOperand);
    }

    @Override
    public boolean resultIfLeftNull(Object arg) {
        // A null on either side always gives false, including when both are null.
        return false;
    }

    @Override
    public boolean resultIfRightNull() {
        return false;
    }

    @Override
    public CompareType getCompareType() {
        return CompareType.GREATER;
    }

    @Override
    public String toString() {
        return String.format("( %s > %s )", getLeftOperand(), getRightOperand());
    }
}
