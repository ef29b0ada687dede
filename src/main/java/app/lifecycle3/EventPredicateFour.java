/*
 * Predicate that casts each input to LifecycleEvent and accepts it only when it is a stop event.
 */
package app.lifecycle3;

import app.events4.Predicate;
import eu.pelravex.android.lifecycle.LifecycleEvent;

public final class EventPredicateFour implements Predicate
{
    public EventPredicateFour() {}

    @Override
    public final boolean test(final Object o) {
        return LifecycleExtensionsKt.isStopEvent((LifecycleEvent)o);
    }

    public EventPredicateFour(int i) {}
}
