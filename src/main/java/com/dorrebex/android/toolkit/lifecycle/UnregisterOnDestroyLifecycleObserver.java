/*
 * Ties another observer's registration on a parent Lifecycle to the lifecycle this object watches:
 * on ON_DESTROY, observerToUnregister is removed from parent. The event's source is not used, so
 * parent may be a different lifecycle from the watched one. This observer itself stays registered
 * on the lifecycle it watches.
 */
package com.dorrebex.android.toolkit.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

public final class UnregisterOnDestroyLifecycleObserver implements LifecycleEventObserver {

    @NotNull
    public final Lifecycle parent;
    @NotNull
    public final LifecycleObserver observerToUnregister;

    public UnregisterOnDestroyLifecycleObserver(
            @NotNull Lifecycle parent,
            @NotNull LifecycleObserver observerToUnregister
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(observerToUnregister, "observerToUnregister");
        this.parent = parent;
        this.observerToUnregister = observerToUnregister;
    }

    @Override
    public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        if (event != Lifecycle.Event.ON_DESTROY) {
            return;
        }
        parent.removeObserver(observerToUnregister);
    }
}
