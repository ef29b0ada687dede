/*
 * Predicate that casts each input to LifecycleEvent and accepts it only when it is a resume event.
 */
package app.lifecycle3;

import app.events4.Predicate;
import eu.pelravex.android.lifecycle.LifecycleEvent;

public final class EventPredicateTwo implements Predicate
{
    public EventPredicateTwo() {}

    @Override
    public final boolean test(final Object o) {
        return LifecycleExtensionsKt.isResumeEvent((LifecycleEvent)o);
    }

    public EventPredicateTwo(int i) {}
}
