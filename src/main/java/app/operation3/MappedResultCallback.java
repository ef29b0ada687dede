/*
 * Consumer adapter that applies transform to each result and passes the transformed value to the
 * wrapped consumer. MappedOperation uses it for subscribers.
 */
package app.operation3;

import app.binding.Consumer;

import kotlin.jvm.functions.Function1;

public final class MappedResultCallback implements Consumer {
    public final Consumer consumer;

    public final Function1 transform;

    public MappedResultCallback(Consumer consumer, Function1 transform) {
        this.consumer = consumer;
        this.transform = transform;
    }

    @Override
    public final void accept(Object result) {
        this.consumer.accept(this.transform.invoke(result));
    }

}
