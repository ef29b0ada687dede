package app.binding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

/**
 * The wrapped consumer is never called from here. accept always throws, whatever the input.
 */
public final class UnsupportedWrapperSink<T> implements Consumer<Object> {
    public final Consumer<? super T> consumer;

    public UnsupportedWrapperSink(Consumer<? super T> consumer) {
        this.consumer = consumer;
    }

    // Created by a reified inline function; a direct call throws.
    @Override
    public final void accept(@Nullable Object obj) {
        Intrinsics.throwUndefinedForReified();
        throw null;
    }
}
