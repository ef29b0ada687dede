package app.callback;

/**
 * Supplies a value.
 */
public interface ValueProvider<T> {

    /**
     * Each call returns the value; whether repeated calls share one instance is up to the
     * implementation.
     */
    T get();
}
