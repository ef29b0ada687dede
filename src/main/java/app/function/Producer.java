package app.function;

/**
 * Produces a value only when it is asked for, e.g. a log message that is built only when
 * logging is enabled.
 */
public interface Producer<T> {
    T get();
}
