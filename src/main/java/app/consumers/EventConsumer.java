package app.consumers;

/**
 * Receives every event of the class it was subscribed for.
 */
public interface EventConsumer<T> {
    void accept(T event);
}
