/*
 * Adds a cached() helper that wraps a pipe in a CachingSubscription, so its latest non-null result
 * is replayed instead of the pipe being run again.
 */
package app.flow;

import kotlin.jvm.internal.Intrinsics;
import app.binding.Pipe;

import org.jetbrains.annotations.NotNull;

public final class CachingExtensions {
    @NotNull
    public static final <P, R> Pipe<P, R> cached(@NotNull Pipe<P, R> $this$cached) {
        Intrinsics.checkNotNullParameter($this$cached, "<this>");
        return (Pipe)(new CachingSubscription($this$cached));
    }
}
