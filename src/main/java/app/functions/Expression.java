package app.functions;

/**
 * Abstract Syntax Expression
 *
 * @param <V> Expression result type
 */
public interface Expression<V> {
    /**
     * Evaluated anew on each call; implementations here cache nothing, and some may return null.
     */
    V getValue();
}
