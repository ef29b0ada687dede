package app.lifecycle3;

import a.oy.l;
import a.py.m0;
import a.py.o0;
import a.px.x1;

import app.events3.EventBusUtilsKt;
import app.events4.Observable2;

import eu.pelravex.android.lifecycle.LifecycleEvent;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards every event of lifecycleSource into notifier, except DESTROY, and then replays the
 * source's current event so the notifier starts in step with it.
 */
public final class LifecycleNotifierKt {
    public static final void bindNotifier(@NotNull LifecycleSource lifecycleSource, @NotNull final LifecycleNotifier notifier) {
        m0.p(lifecycleSource, "<this>");
        m0.p(notifier, "simpleLifecycleNotifier");

        Observable2<LifecycleEvent> lifecycleBus = lifecycleSource.getLifecycleBus2();
        m0.o(lifecycleBus, "getLifecycleBus(...)");

        final class ForwardingListener extends o0 implements l {
            public ForwardingListener() {
                super(1);
            }

            @Override
            public Object C(Object p1) {
                handleEvent((LifecycleEvent) p1);
                return x1.a;
            }

            public final void handleEvent(LifecycleEvent liscEvent) {
                // DESTROY is dropped, so this binding never passes a DESTROY from the bus into the
                // notifier.
                if (liscEvent != LifecycleEvent.DESTROY) {
                    LifecycleNotifier lifecycleNotifier = notifier;
                    m0.m(liscEvent);
                    lifecycleNotifier.emit(liscEvent);
                }
            }
        }

        EventBusUtilsKt.subscribeWith(lifecycleBus, new ForwardingListener());

        // This replay runs after subscribing and is not filtered, so a current DESTROY is still
        // emitted. A null current event sends nothing.
        LifecycleEvent currentEvent = lifecycleSource.getCurrentEvent();
        if (currentEvent != null) {
            notifier.emit(currentEvent);
        }
    }
}
