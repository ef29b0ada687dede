package app.flow;

import app.binding.Consumer;
import app.binding.Pipe;
import app.progress2.BusyToken;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Promise made by ProgressJobs.withProgress: each accepted parameter acquires the token before it
 * goes to the source promise; the handlers attached in withProgress release it again.
 * Consumers and failure actions are attached to the promise that carries those handlers.
 */
public final class ProgressPromise<Param, Result> implements Promise<Param, Result> {
    @NotNull
    public final Promise<Param, Result> promise;
    @NotNull
    public final BusyToken progressSwitcher;
    @NotNull
    public final Promise<Param, Result> source;

    public ProgressPromise(@NotNull Promise<Param, Result> promise, @NotNull BusyToken progressSwitcher, @NotNull Promise<Param, Result> source) {
        Intrinsics.checkNotNullParameter(promise, "promise");
        Intrinsics.checkNotNullParameter(progressSwitcher, "progressSwitcher");
        Intrinsics.checkNotNullParameter(source, "source");
        this.promise = promise;
        this.progressSwitcher = progressSwitcher;
        this.source = source;
    }

    @Override
    public void accept(Param param) {
        this.progressSwitcher.acquire();
        this.source.accept(param);
    }

    @NotNull
    @Override
    public Pipe<Param, Result> addConsumer(@NotNull Consumer<? super Result> consumer) {
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        this.promise.addConsumer(consumer);
        return this;
    }

    @NotNull
    @Override
    public Promise<Param, Result> subscribe(@NotNull Consumer<? super Result> consumer) {
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        this.promise.subscribe(consumer);
        return this;
    }

    @NotNull
    @Override
    public Promise<Param, Result> onFailure(@NotNull Consumer<? super Exception> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.promise.onFailure(action);
        return this;
    }
}
