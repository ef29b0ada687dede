package app.binding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

/**
 * Holds the wrapped consumer only. accept never reaches it, because it always throws.
 */
public final class GuardedSink<T> implements Consumer<T> {
    public final Consumer<? super T> consumer;

    public GuardedSink(Consumer<? super T> consumer) {
        this.consumer = consumer;
    }

    // Created by a reified inline function; a direct call throws.
    @Override
    public final void accept(@Nullable T t) {
        Intrinsics.throwUndefinedForReified();
        throw null;
    }
}
