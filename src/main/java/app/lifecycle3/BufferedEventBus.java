/*
 * Sits between a main event bus and its own subscribers. While attached it passes events straight
 * through; otherwise it queues them. bind subscribes the bus to the main bus with an accept-all
 * filter and registers a lifecycle observer: its onHide sets attached and replays the queue in
 * arrival order, and its onShow clears attached. bind also registers a destroy listener that
 * removes the main-bus subscription. The queue doubles as saved state: collectState hands it out
 * and restoreState appends to it, so queued events can survive a save and restore.
 */
package app.lifecycle3;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.events4.Listener;
import app.events4.Observable2;
import app.events4.Predicate;
import app.events4.SimpleSubject;
import app.events4.TruePredicate;
import app.lifecycle4.DestroyRegistry;
import app.lifecycle4.LifecycleAware;
import app.lifecycle4.StateProvider;
import app.util.CollectionUtilsKt;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BufferedEventBus<E> implements Observable2<E>, Listener<E>, StateProvider<List<? extends E>> {
    @NotNull
    public static final Factory Companion = new Factory((DefaultConstructorMarker)null);
    @NotNull
    public final SimpleSubject<E> dispatcher = new SimpleSubject<>();
    @NotNull
    public final LinkedList<E> pendingEvents = new LinkedList<>();
    /**
     * Starts false, so a new bus queues every event until the lifecycle observer's onHide runs.
     */
    public boolean attached;

    /**
     * Static accessors give the local classes below access to the bus's fields through an explicit
     * instance.
     */
    public static final LinkedList getPendingEvents(BufferedEventBus bus) {
        return bus.pendingEvents;
    }

    public static final SimpleSubject getDispatcher(BufferedEventBus bus) {
        return bus.dispatcher;
    }

    public static final void setAttached(BufferedEventBus bus, boolean attached) {
        bus.attached = attached;
    }

    /**
     * Run by the destroy listener: removes this bus from the main bus, passing the same filter
     * instance that bind subscribed with.
     */
    public static final void dispatchPending(Observable2 mainBus, TruePredicate filter, BufferedEventBus bus) {
        Intrinsics.checkNotNullParameter(mainBus, "$mainBus");
        Intrinsics.checkNotNullParameter(filter, "$filter");
        Intrinsics.checkNotNullParameter(bus, "this$0");
        mainBus.unsubscribe(filter, bus);
    }

    /**
     * Static entry point that forwards to Factory.create, which returns a bus that is already
     * bound.
     */
    @JvmStatic
    @NotNull
    public static final <E> BufferedEventBus<E> create(@NotNull Observable2<E> mainBus, @NotNull LifecycleAware safeLifecycleNotifier, @NotNull DestroyRegistry lifecycleNotifier) {
        return Companion.create(mainBus, safeLifecycleNotifier, lifecycleNotifier);
    }

    /**
     * Leaves the bus unbound: until bind is called, nothing feeds onEvent except direct calls, and
     * attached stays false.
     */
    public BufferedEventBus() {
    }

    @Override
    public void onEvent(E data) {
        // events are held back until the lifecycle attaches
        if (this.attached) {
            this.dispatcher.emit(data);
        } else {
            // Queued rather than dropped; onHide later emits these in the order they arrived.
            this.pendingEvents.add(data);
        }

    }

    @Override
    public void subscribe(@NotNull Predicate<? super E> filter, @NotNull Listener<? super E> eventListener) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        // Listeners register on the inner dispatcher, not on the main bus, so they only see what
        // this bus lets through.
        this.dispatcher.subscribe(filter, eventListener);
    }

    @Override
    public void unsubscribe(@Nullable Predicate<? super E> filter, @NotNull Listener<? super E> eventListener) {
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.dispatcher.unsubscribe(filter, eventListener);
    }

    @NotNull
    public final DestroyRegistry.DestroyListener createUnsubscriber(Observable2<? extends E> mainBus, TruePredicate<Object> filter) {

        class Unsubscriber implements DestroyRegistry.DestroyListener {

            private final Observable2<? extends E> mainBus;
            private final TruePredicate<Object> filter;

            @Override
            public void onDestroy() {
                dispatchPending(this.mainBus, this.filter, BufferedEventBus.this);
            }

            Unsubscriber(Observable2<? extends E> mainBus, TruePredicate<Object> filter) {
                this.mainBus = mainBus;
                this.filter = filter;
            }
        }

        return new Unsubscriber(mainBus, filter);
    }

    @NotNull
    public final LifecycleAware.LifecycleObserver createLifecycleListener() {

        class LifecycleListener implements LifecycleAware.LifecycleObserver {

            @Override
            public void onShow() {
                // Switches back to queueing; events already queued stay queued until the next
                // onHide.
                BufferedEventBus.setAttached(BufferedEventBus.this, false);
            }

            @Override
            public void onHide() {
                // attached is set before draining, so an event arriving while the replay runs is
                // emitted directly instead of being queued behind it.
                BufferedEventBus.setAttached(BufferedEventBus.this, true);
                if (BufferedEventBus.getPendingEvents(BufferedEventBus.this).isEmpty()) {
                    return;
                }

                // Loops over the list drainToList returns rather than over pendingEvents, so the
                // loop is not disturbed if pendingEvents changes while events are emitted.
                // Example: queue [a, b] emits a, then b.
                Iterable pending = CollectionUtilsKt.drainToList(BufferedEventBus.getPendingEvents(BufferedEventBus.this));
                SimpleSubject<Object> dispatcher = BufferedEventBus.getDispatcher(BufferedEventBus.this);

                Iterator iterator = pending.iterator();

                while(iterator.hasNext()) {
                    Object event = iterator.next();

                    dispatcher.emit(event);
                }
            }
        }

        return new LifecycleListener();
    }

    @Override
    public void restoreState(@NotNull List<? extends E> savedState) {

        Intrinsics.checkNotNullParameter(savedState, "savedState");
        // Restored events go after anything already queued and are only delivered at the next
        // onHide, even if attached is already true.
        this.pendingEvents.addAll(savedState);
    }

    @Override
    @Nullable
    public List<E> collectState() {
        // Passes pendingEvents to nullIfEmpty; nothing is removed from the queue here, so the
        // events are still replayed later.
        return CollectionUtilsKt.nullIfEmpty(this.pendingEvents);
    }

    public final void bind(@NotNull Observable2<? extends E> mainBus,  @NotNull LifecycleAware safeLifecycleNotifier,  @NotNull DestroyRegistry lifecycleNotifier) {
        Intrinsics.checkNotNullParameter(mainBus, "mainBus");
        Intrinsics.checkNotNullParameter(safeLifecycleNotifier, "safeLifecycleNotifier");
        Intrinsics.checkNotNullParameter(lifecycleNotifier, "lifecycleNotifier");
        // Kept in a local so the destroy listener gets this same filter object for the later
        // unsubscribe.
        TruePredicate<Object> filter = TruePredicate.getInstance();
        mainBus.subscribe(filter, this);
        LifecycleAware.LifecycleObserver lifecycleListener = this.createLifecycleListener();
        safeLifecycleNotifier.addLifecycleObserver(lifecycleListener);
        DestroyRegistry.DestroyListener unsubscriber = this.createUnsubscriber(mainBus, filter);
        lifecycleNotifier.addDestroyListener(unsubscriber);
    }

    public static final class Factory {

        private Factory() {
        }

        @JvmStatic
        @NotNull
        public final  <E> BufferedEventBus<E> create(  @NotNull Observable2<E> mainBus, @NotNull LifecycleAware safeLifecycleNotifier, @NotNull DestroyRegistry lifecycleNotifier) {
            Intrinsics.checkNotNullParameter(mainBus, "mainBus");
            Intrinsics.checkNotNullParameter(safeLifecycleNotifier, "safeLifecycleNotifier");
            Intrinsics.checkNotNullParameter(lifecycleNotifier, "lifecycleNotifier");
            // Bound right away, so the returned bus already receives events from mainBus.
            BufferedEventBus<E> providedBus = new BufferedEventBus<>();
            providedBus.bind(mainBus, safeLifecycleNotifier, lifecycleNotifier);
            return providedBus;
        }

        public Factory(DefaultConstructorMarker constructor) {
            this();
        }
    }
}
