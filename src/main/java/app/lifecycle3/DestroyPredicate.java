package app.lifecycle3;

import app.events4.Predicate;

import eu.pelravex.android.lifecycle.LifecycleEvent;

/**
 * Matches only DESTROY. Input that is not a LifecycleEvent fails the cast with
 * ClassCastException.
 */
public final class DestroyPredicate implements Predicate {
    public DestroyPredicate() {
    }

    @Override
    public final boolean test(Object e) {
        return LifecycleExtensionsKt.isDestroyEvent((LifecycleEvent) e);
    }

    /**
     * The int argument is ignored. This overload only serves the shared filter fields.
     */
    public DestroyPredicate(int i) {
    }
}
