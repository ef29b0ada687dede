package app.error.communication;

import a.eg.Factory;
import a.eg.Providers;

import app.operation3.KeyedStore;
import app.operation3.OperationFactory;
import app.operation3.Resolver;
import app.operation3.TaskExecutor;
import app.window.SimpleWindow;

import com.dorrebex.android.restcommunication.results.OperationResult;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import a.bc0.d;

/**
 * Empty scope metadata: this binding is unscoped and nothing is cached between calls.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class CommunicationLoaderFactory implements Factory<OperationFactory<d<?>>> {

    public final CommunicationModule module;
    public final a.eg.Provider<SimpleWindow> fragmentProvider;
    public final a.eg.Provider<TaskExecutor<? extends OperationResult<?>, d<?>>> executorProvider;
    public final a.eg.Provider<Resolver> serviceProvider;
    public final a.eg.Provider<KeyedStore<String>> cacheProvider;

    /**
     * Holds providers rather than values, so each dependency is resolved lazily at every get().
     */
    public CommunicationLoaderFactory(CommunicationModule module, a.eg.Provider<SimpleWindow> fragmentProvider,
            a.eg.Provider<TaskExecutor<? extends OperationResult<?>, d<?>>> executorProvider,
            a.eg.Provider<Resolver> serviceProvider, a.eg.Provider<KeyedStore<String>> cacheProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.executorProvider = executorProvider;
        this.serviceProvider = serviceProvider;
        this.cacheProvider = cacheProvider;
    }

    public static CommunicationLoaderFactory create(CommunicationModule module, a.eg.Provider<SimpleWindow> fragmentProvider,
            a.eg.Provider<TaskExecutor<? extends OperationResult<?>, d<?>>> executorProvider,
            a.eg.Provider<Resolver> serviceProvider, a.eg.Provider<KeyedStore<String>> cacheProvider) {
        return new CommunicationLoaderFactory(module, fragmentProvider, executorProvider, serviceProvider, cacheProvider);
    }

    /**
     * Adapts plain javax.inject providers to the component's provider type before storing them.
     */
    public static CommunicationLoaderFactory createFromProviders(CommunicationModule module, Provider<SimpleWindow> fragmentProvider,
            Provider<TaskExecutor<? extends OperationResult<?>, d<?>>> executorProvider,
            Provider<Resolver> serviceProvider, Provider<KeyedStore<String>> cacheProvider) {
        return new CommunicationLoaderFactory(module, Providers.asDaggerProvider(fragmentProvider), Providers.asDaggerProvider(executorProvider),
                Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(cacheProvider));
    }

    /**
     * Lets generated code call the module directly with values already in hand. The cast through
     * the raw type turns d<? extends Object> into d<?> without a check.
     */
    public static OperationFactory<d<?>> proxyProvideCommunicationLoader(CommunicationModule instance,
            SimpleWindow simpleFragment, TaskExecutor<? extends OperationResult<?>, d<?>> retrofitExecutor,
            Resolver serviceProvider, KeyedStore<String> nonLifecycledObjectsCache) {
        return (OperationFactory<d<?>>) (OperationFactory) instance.provideCommunicationLoader(simpleFragment, retrofitExecutor, serviceProvider, nonLifecycledObjectsCache);
    }

    @Override
    public OperationFactory<d<?>> get() {
        // All four providers are queried on every call, so each get() yields a fresh loader for
        // the current window.
        return (OperationFactory<d<?>>) (OperationFactory) module.provideCommunicationLoader(fragmentProvider.get(),
                executorProvider.get(), serviceProvider.get(), cacheProvider.get());
    }
}
