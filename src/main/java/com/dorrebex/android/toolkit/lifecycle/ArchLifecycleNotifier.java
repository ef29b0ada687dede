/*
 * Translates architecture-component lifecycle events into LifecycleEvent values and pushes them
 * into a Sink. START, RESUME, PAUSE, STOP and DESTROY map one to one, while ON_CREATE and ON_ANY
 * map to nothing and are dropped. Subclasses reach the sink through getSimpleLifecycleNotifier to
 * emit their own events around this mapping.
 */
package com.dorrebex.android.toolkit.lifecycle;

import kotlin.jvm.internal.Intrinsics;
import app.events4.Sink;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import eu.pelravex.android.lifecycle.LifecycleEvent;

import org.jetbrains.annotations.NotNull;

class ArchLifecycleNotifier implements LifecycleEventObserver {

    @NotNull
    public final Sink<? super LifecycleEvent> simpleLifecycleNotifier;

    public ArchLifecycleNotifier(@NotNull Sink<? super LifecycleEvent> simpleLifecycleNotifier) {
        Intrinsics.checkNotNullParameter(simpleLifecycleNotifier, "simpleLifecycleNotifier");
        this.simpleLifecycleNotifier = simpleLifecycleNotifier;
    }

    @NotNull
    public final Sink<? super LifecycleEvent> getSimpleLifecycleNotifier() {
        return simpleLifecycleNotifier;
    }

    @Override
    public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
        LifecycleEvent notifierEvent;
        switch (event) {
            case ON_START:
                notifierEvent = LifecycleEvent.START;
                break;
            case ON_RESUME:
                notifierEvent = LifecycleEvent.RESUME;
                break;
            case ON_PAUSE:
                notifierEvent = LifecycleEvent.PAUSE;
                break;
            case ON_STOP:
                notifierEvent = LifecycleEvent.STOP;
                break;
            case ON_DESTROY:
                notifierEvent = LifecycleEvent.DESTROY;
                break;
            // ON_CREATE and ON_ANY land here, so a subclass that needs a create signal must handle
            // it itself.
            default:
                notifierEvent = null;
                break;
        }
        // A null result means the event has no counterpart, so nothing is emitted.
        if (notifierEvent != null) {
            simpleLifecycleNotifier.emit(notifierEvent);
        }
    }
}
