/*
 * Adapts Kotlin function types, Action and Consumer callbacks into Predicate and Listener pairs
 * and registers them on an Observable2. Every helper ends in a single subscribe or unsubscribe
 * call on the receiver. The listener-only forms pass a fresh AcceptAll as the filter. Only
 * subscribeUnit and subscribeWith return the wrapper they registered; the other helpers build
 * wrapper lambdas and never hand them back to the caller.
 */
package app.events3;

import app.binding.Action;
import app.binding.Consumer;
import app.events4.Listener;
import app.events4.Observable2;
import app.events4.Predicate;
import app.events4.Sink;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EventBusUtilsKt {
    /**
     * Unit has a single instance, so the event carries no data; listeners learn only that
     * something happened.
     */
    public static final void emitUnit(@NotNull Sink<Unit> $this$emitUnit) {
        Intrinsics.checkNotNullParameter($this$emitUnit, "<this>");
        $this$emitUnit.emit(Unit.INSTANCE);
    }

    @NotNull
    public static final  Listener<Unit> subscribeUnit(@NotNull Observable2<Unit> $this$subscribeUnit, @NotNull Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter($this$subscribeUnit, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // UnitListener casts each event to Unit and then calls the zero-argument function,
        // ignoring the value.
        UnitListener subscriber = new UnitListener<>(listener);
        subscribeListener($this$subscribeUnit, subscriber);
        // The wrapper, not the caller's function, is the object the bus holds, so it is what must
        // later be passed to unsubscribeListener.
        return subscriber;
    }

    @NotNull
    public static final  <E> Listener<E> subscribeWith(@NotNull Observable2<E> $this$subscribeWith, @NotNull Function1<? super E, Unit> listener) {
        Intrinsics.checkNotNullParameter($this$subscribeWith, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Adapts the Kotlin function to Listener; the Unit result of invoke is discarded.
        Listener<E> subscriber = event -> listener.invoke(event);
        subscribeListener($this$subscribeWith, subscriber);
        return subscriber;
    }

    public static final <E> void subscribeFiltered(@NotNull Observable2<E> $this$subscribeFiltered, @NotNull Function1<? super E, Boolean> filter, @NotNull Action listener) {
        Intrinsics.checkNotNullParameter($this$subscribeFiltered, "<this>");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The Kotlin filter becomes a Predicate; its Boolean result is unboxed, so a filter
        // returning null throws NullPointerException on test.
        subscribeUnitFiltered($this$subscribeFiltered, event -> filter.invoke(event), listener);
    }

    public static final <E> void subscribeFilteredTo(@NotNull Observable2<E> $this$subscribeFilteredTo, @NotNull Function1<? super E, Boolean> filter, @NotNull Consumer<E> listener) {
        Intrinsics.checkNotNullParameter($this$subscribeFilteredTo, "<this>");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(listener, "listener");
        $this$subscribeFilteredTo.subscribe(event -> filter.invoke(event), event -> listener.accept(event));
    }

    public static final <E> void subscribeFilteredListener(@NotNull Observable2<E> $this$subscribeFilteredListener, @NotNull Function1<? super E, Boolean> filter, @NotNull Listener<E> listener) {
        Intrinsics.checkNotNullParameter($this$subscribeFilteredListener, "<this>");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(listener, "listener");
        $this$subscribeFilteredListener.subscribe(event -> filter.invoke(event), listener);
    }

    public static final <E> void subscribeAll(@NotNull Observable2<E> $this$subscribeAll, @NotNull Consumer<E> listener) {
        Intrinsics.checkNotNullParameter($this$subscribeAll, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // TrueFunction returns Boolean.TRUE for any event, so the consumer receives every event
        // the bus delivers.
        subscribeFilteredTo($this$subscribeAll, TrueFunction.INSTANCE, listener);
    }

    public static final <E> void subscribeUnitFiltered(@NotNull Observable2<E> $this$subscribeUnitFiltered, @NotNull Predicate<E> filter, @NotNull Action listener) {
        Intrinsics.checkNotNullParameter($this$subscribeUnitFiltered, "<this>");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The event value is dropped; the Action runs with no argument for each event that passes
        // the filter.
        $this$subscribeUnitFiltered.subscribe(filter, event -> listener.run());
    }

    public static final <E> void subscribeListener(@NotNull Observable2<E> $this$subscribeListener, @NotNull Listener<? super E> listener) {
        Intrinsics.checkNotNullParameter($this$subscribeListener, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // A new AcceptAll is made per call, and it passes every event, so the listener sees all
        // events the bus delivers.
        $this$subscribeListener.subscribe(new AcceptAll(0), listener);
    }

    // Runs the action for the first matching event only, then unsubscribes.
    public static final <E> void subscribeOnce(@NotNull Observable2<E> $this$subscribeOnce, @NotNull Predicate<E> filter, @NotNull Action listener) {
        Intrinsics.checkNotNullParameter($this$subscribeOnce, "<this>");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // An anonymous class is used instead of a lambda so that this inside onEvent names the
        // subscribed listener object, which unsubscribe needs.
        $this$subscribeOnce.subscribe(filter, new Listener<E>() {
            @Override
            public void onEvent(E event) {
                // Removal happens before the action runs, so the subscription is already gone when
                // the action executes.
                $this$subscribeOnce.unsubscribe(filter, this);
                listener.run();
            }
        });
    }

    public static final <E> void unsubscribeListener(@NotNull Observable2<E> $this$unsubscribeListener, @NotNull Listener<? super E> listener) {
        Intrinsics.checkNotNullParameter($this$unsubscribeListener, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The filter is passed as null; SubscriptionBus, for one, locates the entry by listener
        // alone and ignores the filter in that search.
        $this$unsubscribeListener.unsubscribe(null, listener);
    }
}
