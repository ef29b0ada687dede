/*
 * Builds a promise from a function that maps each parameter to the Callable that computes its
 * result.
 */
package app.flow;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

public interface JobFactory {
    @NotNull
    <Param, Result> Promise<Param, Result> createJob(@NotNull Function1<? super Param, ? extends Callable<Result>> func);
}
