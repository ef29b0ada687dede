package app.expressions;

import app.functions.Expression;

/**
 * A constant of a formula, e.g. the 2 in SUM(A, 2). Its value never changes.
 *
 * @param <V> value type
 */
public class ScalarExpression<V> implements Expression<V> {

    public final V value;

    public ScalarExpression(V value) {
        this.value = value;
    }

    @Override
    public V getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.format("SCALAR( %s )", value);
    }
}
