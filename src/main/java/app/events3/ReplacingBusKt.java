/*
 * Extension helper that wraps a bus in a ReplacingBus, so each new subscription through the result
 * replaces the previous one.
 */
package app.events3;

import kotlin.jvm.internal.Intrinsics;
import app.events4.Observable2;

import org.jetbrains.annotations.NotNull;

public final class ReplacingBusKt {
    @NotNull
    public static final <E> Observable2<E> replacing(@NotNull Observable2<E> $this$replacing) {
        Intrinsics.checkNotNullParameter($this$replacing, "<this>");
        return new ReplacingBus<E>($this$replacing);
    }
}
