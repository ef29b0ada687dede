/*
 * Wraps buses in SubscriptionBus, whose subscriptions each deliver a single event and then remove
 * themselves. toSerializedSubject builds a Subject that sends emit straight to the original
 * subject but routes subscribe and unsubscribe through that wrapper. Subscriptions made on the
 * returned subject are therefore one-shot, while emitting is unchanged.
 */
package app.events3;

import kotlin.jvm.internal.Intrinsics;
import app.events4.Listener;
import app.events4.Observable2;
import app.events4.Predicate;
import app.events4.Subject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SerializedBusKt {

    @NotNull
    public static final <E> Observable2<E> toSerialized(@NotNull  Observable2<E> $this$serialized) {
        Intrinsics.checkNotNullParameter($this$serialized, "<this>");
        return new SubscriptionBus<E>($this$serialized);
    }

    @NotNull
    public static final <E> Subject<E> toSerializedSubject(@NotNull Subject<E> $this$serialized) {
        Intrinsics.checkNotNullParameter($this$serialized, "<this>");
        // Created once per call and shared by the returned subject, so its subscription list
        // covers every listener added through that subject.
        Observable2<E> bus = toSerialized($this$serialized);
        return new Subject<E>() {
            @Override
            public void emit(E event) {
                $this$serialized.emit(event);
            }

            @Override
            public void unsubscribe(@Nullable Predicate<? super E> filter, @NotNull Listener<? super E> eventListener) {
                bus.unsubscribe(filter, eventListener);
            }

            @Override
            public void subscribe(@NotNull Predicate<? super E> filter, @NotNull Listener<? super E> eventListener) {
                bus.subscribe(filter, eventListener);
            }
        };
    }
}
