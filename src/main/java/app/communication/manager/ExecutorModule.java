/*
 * Dagger module providing a singleton-scoped DefaultExecutorFactory.
 */
package app.communication.manager;

import app.task.BackgroundTask;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

/**
 * Provides {@link ExecutorFactory} used to create {@link BackgroundTask} executors for queries
 */
@Module
public final class ExecutorModule {
    @Singleton
    @Provides
    public final @NotNull ExecutorFactory provideExecutorFactory() {
        return new DefaultExecutorFactory();
    }

    /**
     * Always builds a new QueryTask, never a CryptoQueryTask, so these executors skip the
     * certificate step.
     */
    public static final BackgroundTask ExecutorModule_Companion_ProvideExecutor(QueryRequest request) {
        return new QueryTask(request);
    }
}
