/*
 * Runs a Callable and reports its outcome as a pair: the result and a null exception on success,
 * or a null result and the caught exception on failure. Only Exception is caught, so an Error
 * thrown by the callable propagates, and a callable returning null yields two nulls.
 */
package app.flow;

import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

public final class CallableTask<Result> implements Function0<Pair<? extends Result, ? extends Exception>> {
    @NotNull
    public final Callable<Result> callable;

    public CallableTask(@NotNull Callable<Result> callable) {
        Intrinsics.checkNotNullParameter(callable, "callable");
        this.callable = callable;
    }

    @NotNull
    public final Callable<Result> getCallable() {
        return this.callable;
    }

    @Override
    @NotNull
    public Pair<Result, Exception> invoke() {
        try {
            return new Pair<>(this.callable.call(), null);
        } catch (Exception e) {
            return new Pair<>(null, e);
        }
    }
}
