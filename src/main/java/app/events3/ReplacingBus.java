/*
 * Keeps at most one listener subscribed to the source through this wrapper. Each subscribe call
 * removes the listener from the previous call, using the filter stored with it, and then registers
 * the new one. lastListener and lastFilter are always assigned together. unsubscribe forwards to
 * the source without touching that stored pair.
 */
package app.events3;

import kotlin.jvm.internal.Intrinsics;
import app.events4.Listener;
import app.events4.Observable2;
import app.events4.Predicate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReplacingBus<E> implements Observable2<E> {

    @NotNull
    public final Observable2<? extends E> source;
    @Nullable
    public Listener<? super E> lastListener;
    @Nullable
    private Predicate<? super E> lastFilter;

    @Override
    public void unsubscribe(@NotNull Predicate<? super E> eventFilter, @NotNull Listener<? super E> eventListener) {
        Intrinsics.checkNotNullParameter(eventFilter, "eventFilter");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.source.unsubscribe(eventFilter, eventListener);
    }

    // Only one listener stays subscribed: the previous one is dropped first.
    @Override
    public void subscribe(@NotNull Predicate<? super E> eventFilter, @NotNull Listener<? super E> eventListener) {
        Intrinsics.checkNotNullParameter(eventFilter, "eventFilter");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        Listener<? super E> previous = this.lastListener;
        if (previous != null) {
            // The previous listener is removed using the filter it was subscribed with.
            this.source.unsubscribe(this.lastFilter, previous);
        }

        this.lastListener = eventListener;
        this.lastFilter = eventFilter;
        // The pair is stored before subscribing to the source; subscribing the same listener again
        // first removes it and then adds it back.
        this.source.subscribe(eventFilter, eventListener);
    }

    public ReplacingBus(@NotNull Observable2<? extends E> eventBus) {
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        this.source = eventBus;
    }
}
