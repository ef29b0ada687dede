package app.fragments2;

import a.py.m0;

import org.jetbrains.annotations.NotNull;

public final class ReceiverExtensionsKt {
    /**
     * Signals a cleared value by passing null to onChanged.
     */
    public static final void notifyCleared(@NotNull Receiver $this$notifyCleared) {
        m0.p($this$notifyCleared, "<this>");
        $this$notifyCleared.onChanged(null);
    }
}
