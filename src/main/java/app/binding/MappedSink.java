/*
 * Adapter built by mapWith, mapSink and mapFunction: each input passes through mapper, and the
 * result, null included, goes to the consumer.
 */
package app.binding;

import kotlin.jvm.functions.Function1;

public final class MappedSink<T, F> implements Consumer<F> {
    public final Consumer<? super T> consumer;
    public final Function1<F, ? extends T> mapper;

    public MappedSink(Consumer consumer, Function1 mapper) {
        this.consumer = consumer;
        this.mapper = mapper;
    }

    @Override
    public final void accept(F f) {
        this.consumer.accept(this.mapper.invoke(f));
    }
}
