/*
 * Holds a function's expression class, its formula name and its parameter count, which
 * FunctionRegistry uses to pick and call a constructor.
 */
package app.formula;

import app.functions.Expression;

/**
 * Definicja funkcji: klasa, nazwa i liczba parametrów.
 */

public class FunctionDefinition {
    public Class<Expression> functionClass;
    public String name;
    public int paramCount;

    public FunctionDefinition(Class<Expression> functionClass, String name, int paramCount) {
        this.functionClass = functionClass;
        this.name = name;
        this.paramCount = paramCount;
    }


}
