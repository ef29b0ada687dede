/*
 * Predicate that casts each input to LifecycleEvent and accepts it only when it is a destroy
 * event.
 */
package app.lifecycle3;

import app.events4.Predicate;
import eu.pelravex.android.lifecycle.LifecycleEvent;

public final class EventPredicateFive implements Predicate
{
    public EventPredicateFive() {}

    @Override
    public final boolean test(final Object o) {
        return LifecycleExtensionsKt.isDestroyEvent((LifecycleEvent)o);
    }

    public EventPredicateFive(int i) {}
}
