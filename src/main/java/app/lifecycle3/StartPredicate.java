package app.lifecycle3;

import app.events4.Predicate;

import eu.pelravex.android.lifecycle.LifecycleEvent;

/**
 * Matches only START. Input that is not a LifecycleEvent fails the cast with
 * ClassCastException.
 */
public final class StartPredicate implements Predicate {
    public StartPredicate() {
    }

    @Override
    public final boolean test(Object e) {
        return LifecycleExtensionsKt.isStartEvent((LifecycleEvent) e);
    }

    /**
     * The int argument is ignored. This overload only serves the shared filter fields.
     */
    public StartPredicate(int i) {
    }
}
