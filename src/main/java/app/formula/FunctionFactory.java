/*
 * Builds a named function expression, taking its arguments from the given operand stack.
 */
package app.formula;

import app.functions.Expression;

import java.util.Stack;

/**
 * Interfejs Factory dla funkcji.
 */

public interface FunctionFactory {
    Expression createFunction(String func, Stack<Expression> parameters);
}
