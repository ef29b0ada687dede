/*
 * Predicate that casts each input to LifecycleEvent and accepts it only when it is a start event.
 */
package app.lifecycle3;

import app.events4.Predicate;
import eu.pelravex.android.lifecycle.LifecycleEvent;

public final class EventPredicateOne implements Predicate
{
    public EventPredicateOne() {}

    @Override
    public final boolean test(final Object o) {
        return LifecycleExtensionsKt.isStartEvent((LifecycleEvent)o);
    }

    public EventPredicateOne(int i) {}
}
