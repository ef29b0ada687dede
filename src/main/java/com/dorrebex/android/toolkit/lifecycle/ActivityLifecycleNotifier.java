/*
 * Specializes the generic lifecycle mapping for an Activity. ON_CREATE is reported as
 * ACTIVITY_CREATED and skips the base mapping, and a pause that is not part of finishing also
 * sends SAVE_INSTANCE_STATE.
 */
package com.dorrebex.android.toolkit.lifecycle;

import app.events4.Sink;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import eu.pelravex.android.lifecycle.LifecycleEvent;

import org.jetbrains.annotations.NotNull;

final class ActivityLifecycleNotifier extends ArchLifecycleNotifier {

    @NotNull
    public final Activity activity;

    public ActivityLifecycleNotifier(
            @NotNull Sink<? super LifecycleEvent> simpleLifecycleNotifier,
            @NotNull Activity activity
    ) {
        super(simpleLifecycleNotifier);
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            getSimpleLifecycleNotifier().emit(LifecycleEvent.ACTIVITY_CREATED);
            return;
        }
        super.onStateChanged(source, event);
        // This runs after super has already emitted PAUSE, so listeners see PAUSE and then
        // SAVE_INSTANCE_STATE.
        if (event == Lifecycle.Event.ON_PAUSE && !activity.isFinishing()) {
            getSimpleLifecycleNotifier().emit(LifecycleEvent.SAVE_INSTANCE_STATE);
        }
    }
}
