/*
 * Lets one callback listen on two kinds of source. As a LifecycleEventObserver it runs the
 * callback on ON_CREATE and ignores other events, and as an ObserverRegistry.Observer it runs the
 * same callback from onStop.
 */
package com.dorrebex.android.toolkit.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.lifecycle4.ObserverRegistry;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

public final class OnCreatedObserver implements LifecycleEventObserver, ObserverRegistry.Observer {

    @NotNull
    public final Function0<Unit> onCreated;

    public OnCreatedObserver(@NotNull Function0<Unit> onCreated) {
        Intrinsics.checkNotNullParameter(onCreated, "onCreated");
        this.onCreated = onCreated;
    }

    @Override
    public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            onCreated.invoke();
        }
    }

    @Override
    public void onStop() {
        onCreated.invoke();
    }

}
