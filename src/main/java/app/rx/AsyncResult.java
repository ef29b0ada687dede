package app.rx;

/**
 * A result of type T that arrives asynchronously.
 */
public interface AsyncResult<T> {}
