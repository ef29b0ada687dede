package app.lifecycle3;

import app.events4.Predicate;

import eu.pelravex.android.lifecycle.LifecycleEvent;

/**
 * Matches only PAUSE. Input that is not a LifecycleEvent fails the cast with
 * ClassCastException.
 */
public final class PausePredicate implements Predicate {
    public PausePredicate() {
    }

    @Override
    public final boolean test(Object e) {
        return LifecycleExtensionsKt.isPauseEvent((LifecycleEvent) e);
    }

    /**
     * The int argument is ignored. This overload only serves the shared filter fields.
     */
    public PausePredicate(int i) {
    }
}
