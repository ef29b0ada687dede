package app.binding;

/**
 * A simple consumer that should accept data
 */
public interface Consumer<T> {

    void accept(T value);

    static void discard(Object ignored) {}
    static void absorb(Object ignored) {}

    /**
     * A shared instance that discards everything it accepts.
     */
    Consumer<Object> EMPTY_CONSUMER = new NoOpConsumer();
}
