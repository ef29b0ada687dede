/*
 * Wraps a pipe with a boolean flag that is set to true whenever a request is accepted. Results of
 * the wrapped pipe reach subscribers only through ConsumerKt.filterWhen, which is given that flag.
 * The composite's first consumer is built by ConsumerKt.setFalse on the same flag.
 */
package app.flow;

import app.binding.Consumer;
import app.binding.ConsumerComposite;
import app.binding.ConsumerKt;
import app.binding.Pipe;
import app.binding.ReadWriteValue;
import app.binding.Subscribable;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ExecutionTracker<P, R> implements Pipe<P, R> {
    @NotNull
    public final ReadWriteValue<Boolean> executed;
    @NotNull
    public final Pipe<P, R> wrapped;
    @NotNull
    public final ConsumerComposite<R> results;

    public ExecutionTracker(@NotNull ReadWriteValue<Boolean> executed, @NotNull Pipe<P, R> wrapped) {
        Intrinsics.checkNotNullParameter(executed, "executed");
        Intrinsics.checkNotNullParameter(wrapped, "wrapped");
        this.executed = executed;
        this.wrapped = wrapped;
        this.results = new ConsumerComposite<>();
        // Added before any subscriber, so it is the composite's first consumer.
        this.results.add(ConsumerKt.setFalse(executed));
        this.wrapped.addConsumer(ConsumerKt.filterWhen(this.results, executed));
    }

    @NotNull
    public final ReadWriteValue<Boolean> getExecuted() {
        return this.executed;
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
        ((ReadWriteValue)this.executed).setValue(Boolean.TRUE);
        this.wrapped.accept(given);
    }
}
