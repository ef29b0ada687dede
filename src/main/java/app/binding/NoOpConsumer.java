/*
 * A Consumer that ignores every value; Consumer.EMPTY_CONSUMER holds one instance.
 */
package app.binding;

public final class NoOpConsumer implements Consumer<Object> {

    public NoOpConsumer() {
    }

    public final void accept(Object it) {
    }
}
