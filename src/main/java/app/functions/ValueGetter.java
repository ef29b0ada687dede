package app.functions;

/**
 * Supplies a value, read again on every call.
 */
public interface ValueGetter<T> {
    T get();
}
