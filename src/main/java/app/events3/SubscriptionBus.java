/*
 * Turns each subscription into a one-shot. subscribe wraps the listener in a Subscription, records
 * it in a list and registers the wrapper on the real bus. The first event delivered to the wrapper
 * removes it from the list and from the real bus before passing the event on. unsubscribe finds
 * the entry by listener identity, ignoring the filter in that search, and removes the first match
 * from both places. The list is a plain ArrayList with no synchronization.
 */
package app.events3;

import kotlin.jvm.internal.Intrinsics;
import app.events4.Listener;
import app.events4.Observable2;
import app.events4.Predicate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Iterator;

public final class SubscriptionBus<E>  implements Observable2<E> {

    @NotNull
    public final Observable2<E> realBus;
    @NotNull
    public final ArrayList<Subscription> subscriptions = new ArrayList<>();

    @Override
    public void subscribe(@NotNull Predicate<? super E> filter, @NotNull Listener<? super E> eventListener) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        // Each call makes a new wrapper, so subscribing the same listener twice yields two
        // independent entries.
        Subscription subscription = this.new Subscription(filter, eventListener);
        this.subscriptions.add(subscription);
        this.realBus.subscribe(filter, subscription);
    }

    @Override
    public void unsubscribe(@Nullable Predicate<? super E> filter, @NotNull Listener<? super E> eventListener) {
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        Iterator<Subscription> iterator = this.subscriptions.iterator();

        Subscription subscription;
        // The loop leaves subscription holding the first entry whose listener is the same object,
        // or null when none matches; with an empty list the first check sets null.
        do {
            if (!iterator.hasNext()) {
                subscription = null;
                break;
            }

            subscription = iterator.next();
        } while(subscription.getListener() != eventListener);

        if (subscription != null) {
            this.subscriptions.remove(subscription);
            // The real bus knows only the wrapper, so the wrapper is what gets removed there.
            this.realBus.unsubscribe(filter, subscription);
        }

    }

    public SubscriptionBus(@NotNull Observable2<E> realBus) {
        Intrinsics.checkNotNullParameter(realBus, "realBus");
        this.realBus = realBus;
    }

    public static final Observable2 getRealBus(SubscriptionBus $this) {
        return $this.realBus;
    }

    /**
     * Listener that removes itself from the real bus before passing on the first event it gets.
     */
    public final class Subscription implements Listener<E> {

        @NotNull
        public final Predicate<? super E> filter;
        @NotNull
        public final Listener<? super E> listener;

        @Override
        public void onEvent(@Nullable E event) {
            // Removal comes before the listener runs, so the entry is already gone from the list
            // during the callback.
            SubscriptionBus.this.subscriptions.remove(this);
            SubscriptionBus.this.realBus.unsubscribe(this.filter, this);
            this.listener.onEvent(event);
        }

        @NotNull
        public final Listener<? super E> getListener() {
            return this.listener;
        }

        @NotNull
        public final Predicate<? super E> getFilter() {
            return this.filter;
        }

        public Subscription(@NotNull Predicate<? super E> filter, @NotNull Listener<? super E> eventListener) {
            Intrinsics.checkNotNullParameter(filter, "filter");
            Intrinsics.checkNotNullParameter(eventListener, "eventListener");
            this.filter = filter;
            this.listener = eventListener;
        }
    }
}
