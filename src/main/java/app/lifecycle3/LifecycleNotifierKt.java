/*
 * Chains a LifecycleNotifier to a parent LifecycleSource. Every event on the parent's bus except
 * DESTROY is re-emitted into the notifier. When the parent has a current event, it is emitted once
 * right after subscribing, so the notifier starts in step with its parent.
 */
package app.lifecycle3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import app.events3.EventBusUtilsKt;
import app.events4.Observable2;

import eu.pelravex.android.lifecycle.LifecycleEvent;

import org.jetbrains.annotations.NotNull;

public final class LifecycleNotifierKt {
    public static final void bindNotifier(@NotNull LifecycleSource lifecycleSource, @NotNull final LifecycleNotifier notifier) {
        Intrinsics.checkNotNullParameter(lifecycleSource, "<this>");
        Intrinsics.checkNotNullParameter(notifier, "simpleLifecycleNotifier");

        Observable2<LifecycleEvent> lifecycleBus = lifecycleSource.getLifecycleBus();
        Intrinsics.checkNotNullExpressionValue(lifecycleBus, "getLifecycleBus(...)");

        final class ForwardingListener extends Lambda implements Function1 {
            public ForwardingListener() {
                super(1);
            }

            @Override
            public Object invoke(Object event) {
                handleEvent((LifecycleEvent) event);
                return Unit.INSTANCE;
            }

            public final void handleEvent(LifecycleEvent liscEvent) {
                // DESTROY from the parent's bus is dropped here; every other event passes through
                // unchanged.
                if (liscEvent != LifecycleEvent.DESTROY) {
                    LifecycleNotifier lifecycleNotifier = notifier;
                    Intrinsics.checkNotNull(liscEvent);
                    lifecycleNotifier.emit(liscEvent);
                }
            }
        }

        EventBusUtilsKt.subscribeWith(lifecycleBus, new ForwardingListener());

        // The current event is replayed after subscribing and without the DESTROY check, so a
        // parent already at DESTROY passes DESTROY on to the notifier.
        LifecycleEvent currentEvent = lifecycleSource.getCurrentEvent();
        if (currentEvent != null) {
            notifier.emit(currentEvent);
        }
    }
}
