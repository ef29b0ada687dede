/*
 * Dagger module exposing the ExecutorService qualified as "multiThread" as the single app-wide
 * Executor; the same object is returned unchanged, and a null service throws at the parameter
 * check.
 */
package app.format;

import kotlin.jvm.internal.Intrinsics;

import dagger.Provides;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Named;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public final class ExecutorModule {
    @Provides
    @Singleton
    @NotNull
    public final Executor provideExecutor(@Named("multiThread") @NotNull ExecutorService multiThread) {
        Intrinsics.checkNotNullParameter(multiThread, "multiThread");
        return multiThread;
    }
}
