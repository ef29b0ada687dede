/*
 * Turns the fine-grained callbacks of a LifecycleSource into a two-value Cycle stream and fans it
 * out to LifecycleAware observers. The constructor subscribes an ActiveStateTracker to the
 * source's lifecycle bus. The tracker folds created, started and resumed into START and paused,
 * stopped and destroyed into STOP, and emits only when the state flips. Each added observer is
 * wrapped in a ListenerAdapter, which is stored in listeners and subscribed to cycleSource.
 * Removal finds that adapter by observer identity so it can unsubscribe it.
 */
package com.dorrebex.android.toolkit.lifecycle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import app.events4.Subject;
import app.events4.Listener;
import app.events4.TruePredicate;
import app.lifecycle3.LifecycleExtensionsKt;
import app.lifecycle3.LifecycleSource;
import app.lifecycle4.LifecycleAware;
import app.lifecycle4.LifecycleCallbacks;
import app.events3.SubjectBus;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public class SimpleSafeLifecycleNotifier implements LifecycleAware {

    @NotNull
    public final Subject<Cycle> cycleSource =
            SubjectBus.Companion.createDefault();
    /**
     * Keeps each adapter so that removal can unsubscribe the exact instance subscribed to
     * cycleSource. There is one entry per add call, duplicates included.
     */
    @NotNull
    public final ArrayList<ListenerAdapter> listeners = new ArrayList<>();

    public static enum Cycle {
        START,
        STOP,
        ;

        private static final EnumEntries<Cycle> ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<Cycle> getEntries() {
            return ENTRIES;
        }
    }

    public SimpleSafeLifecycleNotifier(@NotNull LifecycleSource lifecycleNotifier) {
        Intrinsics.checkNotNullParameter(lifecycleNotifier, "lifecycleNotifier");
        final ActiveStateTracker listener = new ActiveStateTracker();
        // An already-created source emits START on cycleSource here, before any observer can have
        // been added through this instance.
        if (LifecycleExtensionsKt.isCreated(lifecycleNotifier)) {
            listener.activate();
        }
        lifecycleNotifier.getLifecycleBus().subscribe(
                TruePredicate.INSTANCE,
                listener
        );
    }

    @Override
    public void removeLifecycleObserver(@NotNull LifecycleAware.LifecycleObserver listener) {
        ListenerAdapter adapter;
        Intrinsics.checkNotNullParameter(listener, "listener");
        Iterator it = this.listeners.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // This compares identity, so an equal but distinct observer object is not matched.
                if (((ListenerAdapter) next).getListener() == listener) {
                    adapter = (ListenerAdapter) next;
                    break;
                }
            } else {
                adapter = null;
                break;
            }
        }
        // Unknown observers are ignored. If the same observer was added twice, only the first
        // adapter is removed and the other stays subscribed.
        if (adapter != null) {
            this.listeners.remove(adapter);
            this.cycleSource.unsubscribe(
                    TruePredicate.getInstance(),
                    adapter
            );
        }
    }

    @Override
    public void addLifecycleObserver(@NotNull LifecycleAware.LifecycleObserver listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Each call makes a new adapter, so adding one observer twice subscribes it twice and it
        // receives each Cycle twice.
        ListenerAdapter adapter = new ListenerAdapter(listener);
        this.listeners.add(adapter);
        this.cycleSource.subscribe(
                TruePredicate.getInstance(),
                (Listener<Cycle>) adapter
        );
    }

    public static final class ListenerAdapter implements Listener<Cycle> {

        @NotNull
        public final LifecycleAware.LifecycleObserver listener;

        public ListenerAdapter(@NotNull LifecycleAware.LifecycleObserver listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listener = listener;
        }

        @NotNull
        public final LifecycleAware.LifecycleObserver getListener() {
            return this.listener;
        }

        @Override
        public void onEvent(@NotNull Cycle event) {
            Intrinsics.checkNotNullParameter(event, "event");
            switch (event) {
                case START:
                    this.listener.onHide();
                    return;
                case STOP:
                    this.listener.onShow();
                    return;
                default:
                    return;
            }
        }
    }

    // Collapses lifecycle callbacks into a single START/STOP pair, emitting only on state changes.
    public final class ActiveStateTracker extends LifecycleCallbacks {
        public boolean active;
        /**
         * Starts idle, so the first activate emits START. Together, active and idle stop repeated
         * callbacks from emitting again.
         */
        public boolean idle = true;

        public ActiveStateTracker() {
        }

        @Override
        public void onCreated() {
            activate();
        }

        @Override
        public void onStopped() {
            deactivate();
        }

        @Override
        public void onStarted() {
            activate();
        }

        @Override
        public void onPaused() {
            deactivate();
        }

        @Override
        public void onResumed() {
            activate();
        }

        @Override
        public void onDestroyed() {
            deactivate();
        }

        /**
         * Example: onCreated followed by onStarted emits START once, because the second call finds
         * idle already false.
         */
        public final void activate() {
            this.active = true;
            if (this.idle) {
                this.idle = false;
                cycleSource.emit(Cycle.START);
            }
        }

        /**
         * Example: onPaused followed by onStopped emits STOP once, because the second call finds
         * active already false. A deactivate before any activate emits nothing.
         */
        public final void deactivate() {
            this.idle = true;
            if (this.active) {
                this.active = false;
                cycleSource.emit(Cycle.STOP);
            }
        }
    }
}
