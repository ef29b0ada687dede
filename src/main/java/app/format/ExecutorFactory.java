/*
 * Dagger factory that supplies the Executor binding by asking the ExecutorService provider for a
 * service and returning it typed as Executor. get asks the provider again on every call, so
 * whether callers share one service depends on that provider's scope; the metadata annotations
 * record singleton scope and a Named qualifier. The module reference is passed to the static
 * provide method along with the service.
 */
package app.format;

import dagger.internal.Factory;
import dagger.internal.Providers;
import kotlin.jvm.internal.Intrinsics;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ExecutorFactory implements Factory<Executor> {
    public final ExecutorModule module;
    public final dagger.internal.Provider<ExecutorService> executorServiceProvider;

    public ExecutorFactory(ExecutorModule executorModule, dagger.internal.Provider<ExecutorService> executorServiceProvider) {
        this.module = executorModule;
        this.executorServiceProvider = executorServiceProvider;
    }

    public static ExecutorFactory create(ExecutorModule executorModule, dagger.internal.Provider<ExecutorService> executorServiceProvider) {
        return new ExecutorFactory(executorModule, executorServiceProvider);
    }

    public static ExecutorFactory createFromProvider(ExecutorModule executorModule, Provider<ExecutorService> provider) {
        // Adapts a javax.inject Provider to Dagger's own Provider type, so either kind of provider
        // can back this factory.
        return new ExecutorFactory(executorModule, Providers.asDaggerProvider(provider));
    }

    public static Executor provideExecutorChecked(ExecutorModule module, ExecutorService multiThread) {
        Intrinsics.checkNotNullParameter(multiThread, "multiThread");
        return multiThread;
    }

    @Override
    public Executor get() {
        return ExecutorFactory.provideExecutorChecked(module, executorServiceProvider.get());
    }
}
