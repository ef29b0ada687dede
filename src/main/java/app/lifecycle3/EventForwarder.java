package app.lifecycle3;

import a.py.o0;
import a.oy.l;
import a.px.x1;

import eu.pelravex.android.lifecycle.LifecycleEvent;

/**
 * Bus subscriber that passes each event to the holder's mapEvent. It stores the returned flag back
 * in the shared ref so the next event knows whether ON_CREATE was sent.
 */
public final class EventForwarder extends o0 implements l {
    public final a.py.l1.a_2 ref;
    public final LifecycleObserverHolder holder;

    @Override
    public Object C(Object p1) {
        forwardEvent((LifecycleEvent) p1);
        return x1.a;
    }

    public EventForwarder(a.py.l1.a_2 objectRef, LifecycleObserverHolder lifecycleObserverHolder) {
        super(1);
        this.ref = objectRef;
        this.holder = lifecycleObserverHolder;
    }

    public final void forwardEvent(LifecycleEvent lifecycleEvent) {
        a.py.l1.a_2 objectRef = this.ref;
        objectRef.a = this.holder.mapEvent(lifecycleEvent, objectRef.a);
    }
}
