/*
 * Wraps a bus and remembers the most recent event that passes the whichEventSave predicate,
 * replaying it to each new subscriber whose filter accepts it. The constructor registers a
 * recorder on the real bus that sets hasValue and lastValue. subscribe forwards the registration
 * to the real bus first and then replays. hasValue is tracked separately because a remembered
 * event may itself be null. unsubscribe passes straight through.
 */
package app.events3;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.events4.Listener;
import app.events4.Observable2;
import app.events4.Predicate;
import app.events4.TruePredicate;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LastValueBus<E> implements Observable2<E> {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public final Observable2<E> realBus;


    /**
     * Starts false and is only ever set to true; nothing here clears the remembered value.
     */
    public boolean hasValue;
    @Nullable
    public E lastValue;

    @Override
    public void subscribe(@NotNull Predicate<? super E> filter, @NotNull Listener<? super E> eventListener) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.realBus.subscribe(filter, eventListener);
        // Replay comes after forwarding, so the listener gets the stored event at once and later
        // events through the real bus.
        this.replayLast(filter, eventListener);
    }

    @Override
    public void unsubscribe(@Nullable Predicate<? super E> filter, @NotNull Listener<? super E> eventListener) {
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.realBus.unsubscribe(filter, eventListener);
    }

    // Hands the remembered event to a new subscriber if its filter accepts it.
    public final void replayLast(Predicate<? super E> filter, Listener<? super E> listener) {
        // The new subscriber's filter is applied to the stored value too; with lastValue 5 and a
        // filter accepting only even numbers, nothing is replayed.
        if (this.hasValue && filter.test(this.lastValue)) {
            listener.onEvent(this.lastValue);
        }

    }

    /**
     * Because the recorder is registered here, only events emitted after construction can be
     * remembered.
     */
    public LastValueBus(@NotNull Predicate<? super E> whichEventSave, @NotNull Observable2<E> realEventBus) {
        Intrinsics.checkNotNullParameter(whichEventSave, "whichEventSave");
        Intrinsics.checkNotNullParameter(realEventBus, "realEventBus");
        this.realBus = realEventBus;

        // Remembers the latest event matching whichEventSave.
        final class SetLastValue extends Lambda implements Function1 {
            SetLastValue() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onValue((E) o);
                return Unit.INSTANCE;
            }

            public final void onValue(E value) {
                LastValueBus.this.hasValue = true;
                LastValueBus.this.lastValue = value;
            }
        }
        Function1 setLastValue = new SetLastValue();
        // The recorder is subscribed on the real bus itself, before any subscriber of this
        // wrapper, and is never unsubscribed.
        realEventBus.subscribe(whichEventSave, event -> invokeSubscriber(setLastValue, event));
    }

    private static final void invokeSubscriber(Function1 function, Object p) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p);
    }

    @JvmStatic
    @NotNull
    public static final <E> Observable2<E> wrap(@NotNull Observable2<E> realBus) {
        return Companion.wrap(realBus);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final <E> Observable2<E> wrap(@NotNull Observable2<E> realBus) {
            Intrinsics.checkNotNullParameter(realBus, "realBus");
            TruePredicate truePredicate = TruePredicate.getInstance();
            Intrinsics.checkNotNullExpressionValue(truePredicate, "getInstance(...)");
            // TruePredicate makes every event eligible to be remembered, so the newest event of
            // any kind is replayed.
            return new LastValueBus<>(truePredicate, realBus);
        }

        private Companion() {
        }
    }
}
