package app.lifecycle3;

import app.events4.Predicate;

import eu.pelravex.android.lifecycle.LifecycleEvent;

/**
 * Matches only RESUME. Input that is not a LifecycleEvent fails the cast with
 * ClassCastException.
 */
public final class ResumePredicate implements Predicate {
    public ResumePredicate() {
    }

    @Override
    public final boolean test(Object e) {
        return LifecycleExtensionsKt.isResumeEvent((LifecycleEvent) e);
    }

    /**
     * The int argument is ignored. This overload only serves the shared filter fields.
     */
    public ResumePredicate(int i) {
    }
}
