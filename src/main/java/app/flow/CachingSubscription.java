/*
 * Wraps a pipe and keeps its latest result. The first request runs the wrapped pipe. Once a
 * non-null result is stored, later requests rebroadcast that value to all subscribers without
 * calling the wrapped pipe again. One composite consumer both records results and fans them out to
 * subscribers.
 */
package app.flow;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.binding.Consumer;
import app.binding.ConsumerComposite;
import app.binding.Pipe;
import app.binding.Subscribable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CachingSubscription<P, R> implements Pipe<P, R> {
    @NotNull
    public final Pipe<P, R> wrapped;
    @NotNull
    public final ConsumerComposite<R> results;
    /**
     * Stays null until the wrapped pipe delivers a non-null value, and goes back to null if the
     * wrapped pipe later delivers null.
     */
    @Nullable
    public R cachedValue;

    public CachingSubscription(@NotNull Pipe<P, R> wrapped) {
        Intrinsics.checkNotNullParameter(wrapped, "wrapped");
        this.wrapped = wrapped;
        ConsumerComposite<R> composite = new ConsumerComposite<>();
        // Remembers the latest result so later requests are answered from it.
        final class ValueStore extends Lambda implements Function1 {
            ValueStore() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                this.storeValue((R) value);
                return Unit.INSTANCE;
            }

            public final void storeValue(R value) {
                CachingSubscription.this.cachedValue = value;
            }
        }
        composite.addFunction(new ValueStore());
        this.results = composite;
        // Registering the composite with the wrapped pipe is what feeds ValueStore. Without it
        // cachedValue would stay null and every request would reach the wrapped pipe.
        this.wrapped.addConsumer(this.results);
    }

    @Override
    public Subscribable subscribe(Consumer consumer) {
        addConsumer(consumer);
        return this;
    }

    @NotNull
    public final Pipe<P, R> getWrapped() {
        return this.wrapped;
    }

    @Override
    @NotNull
    public Pipe<P, R> addConsumer(@NotNull Consumer<? super R> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.results.add(result);
        return (Pipe)this;
    }

    @Override
    public void accept(P given) {
        R cached = this.cachedValue;
        if (cached == null) {
            this.wrapped.accept(given);
        } else {
            // A hit goes through the same composite, so ValueStore stores the same value again and
            // each subscriber receives it.
            this.results.accept(cached);
        }

    }
}
