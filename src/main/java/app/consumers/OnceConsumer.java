package app.consumers;

/**
 * Receives the first event of the class it was subscribed for, and no later one.
 */
public interface OnceConsumer<T> {
    void accept(T event);
}
