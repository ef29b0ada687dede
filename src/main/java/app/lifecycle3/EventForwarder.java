/*
 * Adapts a bus callback into calls to LifecycleObserverHolder.mapEvent, passing a boolean flag
 * from one event to the next.
 */
package app.lifecycle3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import eu.pelravex.android.lifecycle.LifecycleEvent;

public final class EventForwarder extends Lambda implements Function1 {
    /**
     * Shared, mutable flag: it is read as mapEvent's input and overwritten with its result, so
     * each event sees what earlier events set.
     */
    public final kotlin.jvm.internal.Ref.BooleanRef ref;
    public final LifecycleObserverHolder holder;

    @Override
    public Object invoke(Object event) {
        forwardEvent((LifecycleEvent) event);
        return Unit.INSTANCE;
    }

    public EventForwarder(kotlin.jvm.internal.Ref.BooleanRef objectRef, LifecycleObserverHolder lifecycleObserverHolder) {
        super(1);
        this.ref = objectRef;
        this.holder = lifecycleObserverHolder;
    }

    public final void forwardEvent(LifecycleEvent lifecycleEvent) {
        kotlin.jvm.internal.Ref.BooleanRef objectRef = this.ref;
        // Example: ACTIVITY_CREATED with the flag false yields true, so a second ACTIVITY_CREATED
        // passes true and sends nothing to the registry.
        objectRef.element = this.holder.mapEvent(lifecycleEvent, objectRef.element);
    }
}
