/*
 * Predicate that casts each input to LifecycleEvent and accepts it only when it is a pause event.
 */
package app.lifecycle3;

import app.events4.Predicate;
import eu.pelravex.android.lifecycle.LifecycleEvent;

public final class EventPredicateThree implements Predicate
{
    public EventPredicateThree() {}

    @Override
    public final boolean test(final Object o) {
        return LifecycleExtensionsKt.isPauseEvent((LifecycleEvent)o);
    }

    public EventPredicateThree(int i) {}
}
