/*
 * Runs the given callback each time the observed lifecycle delivers ON_DESTROY and ignores all
 * other events. It never removes itself, so unregistering is left to the lifecycle or the caller.
 */
package com.dorrebex.android.toolkit.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

public final class ArchLifecycleDestroyEventObserver implements LifecycleEventObserver {

    @NotNull
    public final Function0<Unit> onDestroy;

    public ArchLifecycleDestroyEventObserver(@NotNull Function0<Unit> onDestroy) {
        Intrinsics.checkNotNullParameter(onDestroy, "onDestroy");
        this.onDestroy = onDestroy;
    }

    @Override
    public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy.invoke();
        }
    }
}
