package app.events3;

import app.binding.Action;
import app.binding.Consumer;
import app.events4.Listener;
import app.events4.Observable2;
import app.events4.Predicate;
import app.events4.Sink;

import a.oy.a_2;
import a.oy.l;
import a.px.x1;
import a.py.m0;

import org.jetbrains.annotations.NotNull;

public final class EventBusUtilsKt {
    public static final void emitUnit(@NotNull Sink<x1> $this$emitUnit) {
        m0.p($this$emitUnit, "<this>");
        $this$emitUnit.emit(x1.a);
    }

    @NotNull
    public static final  Listener<x1> subscribeUnit(@NotNull Observable2<x1> $this$subscribeUnit, @NotNull a_2<x1> listener) {
        m0.p($this$subscribeUnit, "<this>");
        m0.p(listener, "listener");
        // The wrapper, not the caller's callback, is what gets registered. Unsubscribe with the
        // returned object.
        UnitListener subscriber = new UnitListener<>(listener);
        subscribeListener($this$subscribeUnit, subscriber);
        return subscriber;
    }

    @NotNull
    public static final  <E> Listener<E> subscribeWith(@NotNull Observable2<E> $this$subscribeWith, @NotNull l<? super E, x1> listener) {
        m0.p($this$subscribeWith, "<this>");
        m0.p(listener, "listener");
        // The returned lambda is the registered listener. Keep it if the subscription must be
        // removed later.
        Listener<E> subscriber = event -> listener.C(event);
        subscribeListener($this$subscribeWith, subscriber);
        return subscriber;
    }

    public static final <E> void subscribeFiltered(@NotNull Observable2<E> $this$subscribeFiltered, @NotNull l<? super E, Boolean> filter, @NotNull Action listener) {
        m0.p($this$subscribeFiltered, "<this>");
        m0.p(filter, "filter");
        m0.p(listener, "listener");
        // A filter that returns null fails when unboxed to boolean and throws
        // NullPointerException.
        subscribeUnitFiltered($this$subscribeFiltered, event -> filter.C(event), listener);
    }

    public static final <E> void subscribeFilteredTo(@NotNull Observable2<E> $this$subscribeFilteredTo, @NotNull l<? super E, Boolean> filter, @NotNull Consumer<E> listener) {
        m0.p($this$subscribeFilteredTo, "<this>");
        m0.p(filter, "filter");
        m0.p(listener, "listener");
        // Both the filter and the listener handed to subscribe are fresh wrappers, never the
        // caller's own objects.
        $this$subscribeFilteredTo.subscribe(event -> filter.C(event), event -> listener.accept(event));
    }

    public static final <E> void subscribeFilteredListener(@NotNull Observable2<E> $this$subscribeFilteredListener, @NotNull l<? super E, Boolean> filter, @NotNull Listener<E> listener) {
        m0.p($this$subscribeFilteredListener, "<this>");
        m0.p(filter, "filter");
        m0.p(listener, "listener");
        $this$subscribeFilteredListener.subscribe(event -> filter.C(event), listener);
    }

    public static final <E> void subscribeAll(@NotNull Observable2<E> $this$subscribeAll, @NotNull Consumer<E> listener) {
        m0.p($this$subscribeAll, "<this>");
        m0.p(listener, "listener");
        // TrueFunction passes every event, so the consumer sees all of them.
        subscribeFilteredTo($this$subscribeAll, TrueFunction.INSTANCE, listener);
    }

    public static final <E> void subscribeUnitFiltered(@NotNull Observable2<E> $this$subscribeUnitFiltered, @NotNull Predicate<E> filter, @NotNull Action listener) {
        m0.p($this$subscribeUnitFiltered, "<this>");
        m0.p(filter, "filter");
        m0.p(listener, "listener");
        $this$subscribeUnitFiltered.subscribe(filter, event -> listener.run());
    }

    public static final <E> void subscribeListener(@NotNull Observable2<E> $this$subscribeListener, @NotNull Listener<? super E> listener) {
        m0.p($this$subscribeListener, "<this>");
        m0.p(listener, "listener");
        // A new AcceptAll per call, so every event reaches the listener.
        $this$subscribeListener.subscribe(new AcceptAll(0), listener);
    }

    // Runs the action for the first matching event only, then unsubscribes.
    public static final <E> void subscribeOnce(@NotNull Observable2<E> $this$subscribeOnce, @NotNull Predicate<E> filter, @NotNull Action listener) {
        m0.p($this$subscribeOnce, "<this>");
        m0.p(filter, "filter");
        m0.p(listener, "listener");
        $this$subscribeOnce.subscribe(filter, new Listener<E>() {
            @Override
            public void onEvent(E event) {
                // Unsubscribing comes first, so this listener is already removed when the action
                // runs. Here `this` is the anonymous listener that was registered.
                $this$subscribeOnce.unsubscribe(filter, this);
                listener.run();
            }
        });
    }

    public static final <E> void unsubscribeListener(@NotNull Observable2<E> $this$unsubscribeListener, @NotNull Listener<? super E> listener) {
        m0.p($this$unsubscribeListener, "<this>");
        m0.p(listener, "listener");
        // Passes a null filter; the unsubscribe signature accepts a nullable one.
        $this$unsubscribeListener.unsubscribe(null, listener);
    }
}
