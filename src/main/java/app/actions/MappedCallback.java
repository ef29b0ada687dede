package app.actions;

import a.oy.l;

import app.binding.Consumer;

public final class MappedCallback implements Consumer {
    public final Consumer consumer;
    public final l transformer;

    public MappedCallback(Consumer consumer, l function1) {
        this.consumer = consumer;
        this.transformer = function1;
    }

    @Override
    public final void accept(Object response) {
        // The transformer runs first, and the consumer only ever sees the transformed value.
        this.consumer.accept(this.transformer.C(response));
    }
}
