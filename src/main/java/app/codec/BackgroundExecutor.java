/*
 * Holds one process-wide ExecutorService in a static field, reached through the INSTANCE
 * singleton's getter and setter. The static initializer fills it with a cached thread pool when
 * the class loads, so getExecutor returns a usable pool before any setExecutor call.
 */
package app.codec;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.NotNull;

public final class BackgroundExecutor {

    @NotNull
    public static ExecutorService executor;

    @NotNull
    public static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

    private BackgroundExecutor() {
    }

    @NotNull
    public final ExecutorService getExecutor() {
        return executor;
    }

    /**
     * Replaces the shared pool for every caller; the previous executor is not shut down here.
     */
    public final void setExecutor(@NotNull ExecutorService executorService) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(executorService, "<set-?>");
        executor = executorService;
    }

    static {
        ExecutorService executorService = Executors.newCachedThreadPool();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(executorService, "newCachedThreadPool(...)");
        executor = executorService;
    }

}
