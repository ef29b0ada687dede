package app.lifecycle3;

import app.events4.Predicate;

import eu.pelravex.android.lifecycle.LifecycleEvent;

/**
 * Matches only STOP. Input that is not a LifecycleEvent fails the cast with
 * ClassCastException.
 */
public final class StopPredicate implements Predicate {
    public StopPredicate() {
    }

    @Override
    public final boolean test(Object e) {
        return LifecycleExtensionsKt.isStopEvent((LifecycleEvent) e);
    }

    /**
     * The int argument is ignored. This overload only serves the shared filter fields.
     */
    public StopPredicate(int i) {
    }
}
