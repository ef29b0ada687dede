/*
 * Derives a child lifecycle from a parent one. Each parent event is forwarded to the child, except
 * a repeat of the child's current event and anything after the child has reached DESTROY. When the
 * child's destroy registry fires, the child stops listening to the parent and is driven to DESTROY
 * through whichever of PAUSE and STOP it has not yet passed. With replayCurrent, the parent's
 * current event is forwarded during construction, so a child created late starts in the parent's
 * state.
 */
package app.lifecycle3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.events3.EventBusUtilsKt;
import app.events4.Listener;
import app.events4.Observable2;
import app.lifecycle4.DestroyRegistry;

import eu.pelravex.android.lifecycle.LifecycleEvent;

import org.jetbrains.annotations.NotNull;

public final class ChildLifecycleNotifier extends LifecycleNotifier {
    @NotNull
    public final LifecycleSource parentLifecycle;
    @NotNull
    public final Listener<LifecycleEvent> eventListener;

    /**
     * Default-argument bridge in which bit 4 of defaultsMask marks replayCurrent as omitted.
     * Example: defaultsMask 4 gives 4 & 4 = 4, so replayCurrent becomes true; defaultsMask 0 keeps
     * the value passed in.
     */
    public ChildLifecycleNotifier(LifecycleSource parentLifecycleNotifier, DestroyRegistry childDestroyNotifier, boolean replayCurrent, int defaultsMask, DefaultConstructorMarker marker) {
        // replayCurrent defaults to true
        this(parentLifecycleNotifier, childDestroyNotifier, (defaultsMask & 4) != 0 ? true : replayCurrent);
    }

    public static void destroyChild(ChildLifecycleNotifier notifier) {
        releaseAndDestroy(notifier);
    }

    /**
     * Does nothing while the parent has no current event.
     */
    public final void replayCurrentEvent() {
        LifecycleEvent event = this.parentLifecycle.getCurrentEvent();
        if (event != null) {
            this.eventListener.onEvent(event);
        }

    }

    public static final void releaseAndDestroy( ChildLifecycleNotifier notifier) {
        Intrinsics.checkNotNullParameter(notifier, "this$0");
        // Unsubscribing first stops parent events from reaching the child while it is being driven
        // to DESTROY.
        notifier.parentLifecycle.getLifecycleBus().unsubscribe(null, notifier.eventListener);
        LifecycleEvent childLifecycleEvent = notifier.getCurrentEvent();
        // brings the child to DESTROY from whatever state it reached
        if (childLifecycleEvent == null) {
            notifier.emit(LifecycleEvent.DESTROY);
        } else {
            switch (childLifecycleEvent) {
                // Already destroyed, so nothing is emitted and a second release adds no events.
                case DESTROY:
                    break;
                // Any event not listed in the other cases, for example one before PAUSE, gets the
                // full PAUSE, STOP, DESTROY sequence.
                default:
                    notifier.emit(LifecycleEvent.PAUSE);
                    notifier.emit(LifecycleEvent.STOP);
                    notifier.emit(LifecycleEvent.DESTROY);
                    break;
                // After SAVE_INSTANCE_STATE, STOP or PAUSE, only DESTROY is emitted.
                case SAVE_INSTANCE_STATE:
                case STOP:
                case PAUSE:
                    notifier.emit(LifecycleEvent.DESTROY);
            }
        }

    }

    public ChildLifecycleNotifier(@NotNull LifecycleSource parentLifecycleNotifier, @NotNull DestroyRegistry childDestroyNotifier,  boolean replayCurrent) {

        super();
        Intrinsics.checkNotNullParameter(parentLifecycleNotifier, "parentLifecycleNotifier");
        Intrinsics.checkNotNullParameter(childDestroyNotifier, "childDestroyNotifier");

        class EventRelay extends Lambda implements Function1 {

            EventRelay() {
                super(1);
            }

            private final void relayEvent(LifecycleEvent event) {
                LifecycleEvent currentEvent = ChildLifecycleNotifier.this.getCurrentEvent();

                // Example: if the child's current event is STOP, a second STOP from the parent is
                // dropped; once the child is at DESTROY, every event is dropped.
                if (currentEvent != LifecycleEvent.DESTROY && currentEvent != event) {
                    ChildLifecycleNotifier.this.emit(event);
                }

            }
            @Override
            @NotNull
            public Object invoke(Object p) {
                relayEvent((LifecycleEvent)p);
                return Unit.INSTANCE;
            }
        }


        this.parentLifecycle = parentLifecycleNotifier;
        Observable2 lifecycleBus = parentLifecycleNotifier.getLifecycleBus();
        Intrinsics.checkNotNullExpressionValue(lifecycleBus, "getLifecycleBus(...)");

        // eventListener must be assigned before replayCurrentEvent or releaseAndDestroy can use
        // it, which is why the replay comes last.
        this.eventListener = EventBusUtilsKt.subscribeWith(lifecycleBus, new EventRelay());
        childDestroyNotifier.addDestroyListener(() ->
            releaseAndDestroy(this)
        );
        if (replayCurrent) {
            this.replayCurrentEvent();
        }

    }

}
