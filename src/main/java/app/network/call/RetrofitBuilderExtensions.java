/*
 * Adds an ExecutorCallAdapterFactory to the builder, builds the Retrofit instance, then stores
 * that instance back in the factory, whose conversions need it for converter lookup. Call adapter
 * factories added to the builder before this call are consulted first by Retrofit.
 */
package app.network.call;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public final class RetrofitBuilderExtensions {

    @NotNull
    public static final Retrofit addExecutorCallAdapter(@NotNull Retrofit.Builder $this$addExecutorCallAdapter, @NotNull Executor workerExecutor) {
        Intrinsics.checkNotNullParameter($this$addExecutorCallAdapter, "<this>");
        Intrinsics.checkNotNullParameter(workerExecutor, "workerExecutor");

        final ExecutorCallAdapterFactory executorCallAdapterFactory = new ExecutorCallAdapterFactory(workerExecutor);
        $this$addExecutorCallAdapter.addCallAdapterFactory(executorCallAdapterFactory);
        @NotNull Retrofit build = $this$addExecutorCallAdapter.build();
        executorCallAdapterFactory.retrofit = build;
        return build;
    }
}
