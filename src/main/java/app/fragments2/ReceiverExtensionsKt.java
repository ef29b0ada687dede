/*
 * Signals a cleared state by calling onChanged with null, and rejects a null receiver.
 */
package app.fragments2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ReceiverExtensionsKt {
    public static final void notifyCleared(@NotNull Receiver $this$notifyCleared) {
        Intrinsics.checkNotNullParameter($this$notifyCleared, "<this>");
        $this$notifyCleared.onChanged(null);
    }
}
