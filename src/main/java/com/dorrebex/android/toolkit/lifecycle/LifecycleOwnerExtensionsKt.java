/*
 * Helpers that defer an action until a LifecycleOwner is in a given state, running it at once if
 * the state already holds, plus a check for the resumed state.
 */
package com.dorrebex.android.toolkit.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

public final class LifecycleOwnerExtensionsKt {

    public static final void whenResumed(@NotNull LifecycleOwner fragmentOwner,
                                         @NotNull Function0<Unit> action) {
        whenInState(fragmentOwner, Lifecycle.State.RESUMED, action);
    }

    // Runs action now if already in state, otherwise once the lifecycle reaches it.
    public static final void whenInState(
            @NotNull LifecycleOwner fragmentOwner,
            @NotNull Lifecycle.State state,
            @NotNull Function0<Unit> action
    ) {
        // This is exact equality: an owner already past the state, for example RESUMED when
        // CREATED is requested, does not match and waits for the next event whose target is
        // CREATED.
        if (fragmentOwner.getLifecycle().getCurrentState() == state) {
            action.invoke();
            return;
        }
        fragmentOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
                // ON_ANY is excluded because getTargetState throws for it. The observer removes
                // itself before acting, so the action runs at most once.
                if (event != Lifecycle.Event.ON_ANY && event.getTargetState() == state) {
                    source.getLifecycle().removeObserver(this);
                    action.invoke();
                }
            }
        });
    }

    public static final boolean isResumed(@NotNull LifecycleOwner fragmentOwner) {
        return fragmentOwner.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }
}
