/*
 * Predicate over a set of lifecycle events. Two presets pair the events that open and close the
 * visible period (start/stop) and the focused period (resume/pause).
 */
package app.lifecycle4;

import app.events4.CollectionPredicate;

import eu.pelravex.android.lifecycle.LifecycleEvent;

import java.util.Collection;

public class LifecycleEventSet extends CollectionPredicate<LifecycleEvent> {

    public static final LifecycleEventSet VISIBLE_RANGE = new LifecycleEventSet(LifecycleEvent.START, LifecycleEvent.STOP);
    public static final LifecycleEventSet FOCUS_RANGE = new LifecycleEventSet(LifecycleEvent.RESUME, LifecycleEvent.PAUSE);

    public LifecycleEventSet(LifecycleEvent... events) {
        super(events);
    }

    public LifecycleEventSet(Collection<LifecycleEvent> events) {
        super(events);
    }
}
