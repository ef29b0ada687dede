/*
 * Acts as both a lifecycle source and a sink. Events passed to emit go onto a SimpleSubject bus,
 * which also feeds eventState, and getCurrentEvent reads its value. As a DestroyRegistry it turns
 * each destroy listener into a bus subscriber filtered by LifecycleExtensionsKt.stopFilter. It
 * keeps a map from each listener to its subscriber so that the same subscriber can be unsubscribed
 * later.
 */
package app.lifecycle3;

import kotlin.jvm.internal.Intrinsics;

import app.events3.ValueHolder;
import app.events4.Listener;
import app.events4.Observable2;
import app.events4.SimpleSubject;
import app.events4.Sink;
import app.events4.TruePredicate;
import app.lifecycle4.DestroyRegistry;
import app.lifecycle4.DestroyRegistry.DestroyListener;

import eu.pelravex.android.lifecycle.LifecycleEvent;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LifecycleNotifier implements LifecycleSource, Sink<LifecycleEvent>, DestroyRegistry {
    @NotNull
    public final ValueHolder<LifecycleEvent> eventState;
    @NotNull
    public final SimpleSubject<LifecycleEvent> bus;
    @NotNull
    public final HashMap<DestroyListener, Listener<LifecycleEvent>> listeners;

    public LifecycleNotifier() {
        this.eventState = new ValueHolder<>();
        this.bus = new SimpleSubject<>();
        this.listeners = new HashMap<>();
        // eventState is subscribed under TruePredicate before any emit is possible, so it sees the
        // bus from the first event on.
        this.bus.subscribe(TruePredicate.getInstance(), this.eventState);
    }

    @Override
    @Nullable
    public LifecycleEvent getCurrentEvent() {
        return this.eventState.value;
    }

    @Override
    @NotNull
    public Observable2<LifecycleEvent> getLifecycleBus() {
        return this.bus;
    }

    @Override
    public void addDestroyListener(@NotNull DestroyListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Listener<LifecycleEvent> liscListener = event -> dispatchDestroy(listener, event);
        // Adding the same listener twice replaces its map entry while the first wrapper stays
        // subscribed, so removeDestroyListener then unsubscribes only the newer wrapper.
        listeners.put(listener, liscListener);
        this.bus.subscribe(LifecycleExtensionsKt.stopFilter, liscListener);
    }
    /**
     * The event itself is ignored; only passing the filter matters.
     */
    public static final void dispatchDestroy(DestroyListener listener, LifecycleEvent it) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        listener.onDestroy();
    }

    @Override
    public void removeDestroyListener(@NotNull DestroyListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Listener<LifecycleEvent> liscListener = listeners.remove(listener);
        // Removing a listener that was never added finds no wrapper and does nothing.
        if (liscListener != null) {
            this.bus.unsubscribe(LifecycleExtensionsKt.stopFilter, liscListener);
        }
    }

    @Override
    public void emit(@NotNull LifecycleEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.bus.emit(event);
    }
}
