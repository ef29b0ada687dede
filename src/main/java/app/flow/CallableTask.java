package app.flow;

import a.oy.Function0;
import a.px.Pair;
import a.py.Intrinsics;

import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

public final class CallableTask<Result> implements Function0<Pair<? extends Result, ? extends Exception>> {
    @NotNull
    public final Callable<Result> callable;

    public CallableTask(@NotNull Callable<Result> callable) {
        Intrinsics.p(callable, "callable");
        this.callable = callable;
    }

    @NotNull
    public final Callable<Result> getCallable() {
        return this.callable;
    }

    @Override
    @NotNull
    public Pair<Result, Exception> n() {
        // Exceptions are returned in the second slot instead of being thrown, while Errors still
        // propagate. A null result gives a pair with both slots null.
        try {
            return new Pair<>(this.callable.call(), null);
        } catch (Exception e) {
            return new Pair<>(null, e);
        }
    }
}
