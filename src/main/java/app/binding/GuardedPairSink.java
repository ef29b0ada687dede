/*
 * Stores a primary and a second consumer in public final fields, set once by the constructor;
 * accept never delivers to either of them, it always throws.
 */
package app.binding;

import kotlin.jvm.internal.Intrinsics;

public final class GuardedPairSink<T> implements Consumer<T> {
    public final Consumer<? super T> consumer;
    public final Consumer secondConsumer;

    public GuardedPairSink(Consumer consumer, Consumer secondConsumer) {
        this.consumer = consumer;
        this.secondConsumer = secondConsumer;
    }

    // Created by a reified inline function; a direct call throws.
    @Override
    public final void accept(T t) {
        Intrinsics.throwUndefinedForReified();
        throw null;
    }
}
