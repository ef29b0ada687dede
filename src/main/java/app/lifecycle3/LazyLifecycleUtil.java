/*
 * Builds lazily initialized property delegates tied to a destroy registry. Each delegate is a
 * ResettableLazy whose reset is called when the registry reports destruction. lazyWithOwner only
 * looks up the registry from a holder and then takes the same path.
 */
package app.lifecycle3;

import kotlin.properties.ReadWriteProperty;
import app.codec.LazyKt;
import app.codec.ResettableLazy;
import app.lifecycle4.DestroyRegistry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LazyLifecycleUtil {
    @NotNull
    public static final <V> ReadWriteProperty<Object, V> lazyWithLifecycle(@NotNull final DestroyRegistry lifecycle, @NotNull final Function0<? extends V> initializer) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        final ResettableLazy lazy = LazyKt.newLazy(initializer);
        // The listener is registered once per delegate, so every call adds another destroy
        // listener to the registry.
        lifecycle.addDestroyListener(() -> disposeLazy(lazy));
        return lazy;
    }

    public static final void disposeLazy(final ResettableLazy lazyVar) {
        Intrinsics.checkNotNullParameter(lazyVar, "$lazyVar");
        lazyVar.reset();
    }

    @NotNull
    public static final <V> ReadWriteProperty<Object, V> lazyWithOwner(@NotNull final DestroyNotifierHolder destroyNotifierHolder, @NotNull final Function0<? extends V> initializer) {
        Intrinsics.checkNotNullParameter(destroyNotifierHolder, "<this>");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // The holder's registry is read once here, so a later change to it does not move the
        // listener.
        return lazyWithLifecycle(destroyNotifierHolder.getDestroyNotifier(), initializer);
    }
}
