/*
 * Lifecycle filter that passes only events for which isCreatedEvent holds, meaning
 * ACTIVITY_CREATED; input that is not a LifecycleEvent fails the cast.
 */
package app.lifecycle3;

import app.events4.Predicate;

import eu.pelravex.android.lifecycle.LifecycleEvent;

public final class ActivityCreatedPredicate implements Predicate {
    public ActivityCreatedPredicate() {
    }

    @Override
    public final boolean test(Object e) {
        return LifecycleExtensionsKt.isCreatedEvent((LifecycleEvent) e);
    }

    public ActivityCreatedPredicate(int i) {
    }
}
