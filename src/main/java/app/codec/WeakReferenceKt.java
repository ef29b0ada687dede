/*
 * Helpers that run an action on a weakly held object only while it is still reachable, plus a
 * factory for weak references.
 */
package app.codec;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.binding.Consumer;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class WeakReferenceKt {

    public static final <T> void invokeIfPresent(@NotNull WeakReference<T> $this$invokeIfPresent, @NotNull Function1<? super T, Unit> action) {
        Intrinsics.checkNotNullParameter($this$invokeIfPresent, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // get() is read once into a local, which holds the object strongly for the call, so it
        // cannot be cleared between the null check and the action.
        T value = $this$invokeIfPresent.get();
        if (value!= null) {
            action.invoke(value);
        }
    }

    public static final <T> void acceptIfPresent(@NotNull WeakReference<T> $this$acceptIfPresent, @NotNull Consumer<? super T> action) {
        Intrinsics.checkNotNullParameter($this$acceptIfPresent, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        T value = $this$acceptIfPresent.get();
        if (value != null) {
            action.accept(value);
        }

    }

    @NotNull
    public static final <T> WeakReference<T> weakOf(@Nullable T value) {
        // A null value gives a reference whose get() is null, so both helpers above skip the
        // action.
        return new WeakReference<>(value);
    }
}
