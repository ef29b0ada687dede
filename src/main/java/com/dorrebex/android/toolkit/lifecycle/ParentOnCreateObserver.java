/*
 * Waits for ON_CREATE on the lifecycle it is added to, then calls
 * LifecycleNotifiersKt.observeAllParentsCreated with the stored fragment and activity-level
 * observer. Every other event returns early. The observer never removes itself, so a second
 * ON_CREATE on the same lifecycle would repeat the call.
 */
package com.dorrebex.android.toolkit.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

final class ParentOnCreateObserver implements LifecycleEventObserver {

    @NotNull
    public final Fragment fragment;
    @NotNull
    public final LifecycleObserver activityLifecycleObserver;

    public ParentOnCreateObserver(
            @NotNull Fragment fragment,
            @NotNull LifecycleObserver activityLifecycleObserver
    ) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(activityLifecycleObserver, "activityLifecycleObserver");
        this.fragment = fragment;
        this.activityLifecycleObserver = activityLifecycleObserver;
    }

    @NotNull
    public final LifecycleObserver getActivityLifecycleObserver() {
        return activityLifecycleObserver;
    }

    @NotNull
    public final Fragment getFragment() {
        return fragment;
    }

    @Override
    public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_CREATE) {
            return;
        }
        // The fragment and observer are passed on unchanged; this object only holds them until the
        // create event arrives.
        LifecycleNotifiersKt.observeAllParentsCreated(
                fragment, activityLifecycleObserver
        );
    }
}
