/*
 * Consumer adapter that runs each accepted value through the transformer and forwards the
 * transformed result to the wrapped consumer.
 */
package app.actions;

import kotlin.jvm.functions.Function1;

import app.binding.Consumer;

public final class MappedCallback implements Consumer {
    public final Consumer consumer;
    public final Function1 transformer;

    public MappedCallback(Consumer consumer, Function1 mapper) {
        this.consumer = consumer;
        this.transformer = mapper;
    }

    @Override
    public final void accept(Object response) {
        this.consumer.accept(this.transformer.invoke(response));
    }
}
