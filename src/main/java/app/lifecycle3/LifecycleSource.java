/*
 * Pairs the current lifecycle event, null when none is known, with an observable bus of lifecycle
 * events.
 */
package app.lifecycle3;

import androidx.annotation.Nullable;

import app.events4.Observable2;

import eu.pelravex.android.lifecycle.LifecycleEvent;

public interface LifecycleSource {
    @Nullable
    LifecycleEvent getCurrentEvent();
    Observable2<LifecycleEvent> getLifecycleBus();
}
