/*
 * Dagger factory for the operation factory that runs Retrofit calls for a SimpleWindow. get()
 * takes the window, the Retrofit executor, the service resolver and the string-keyed store from
 * its providers. It passes them to CommunicationModule.provideCommunicationLoader and narrows the
 * result type. @ScopeMetadata carries no scope value, so a new operation factory is made on each
 * request.
 */
package app.error.communication;

import dagger.internal.Factory;
import dagger.internal.Providers;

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

import retrofit2.Call;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class CommunicationLoaderFactory implements Factory<OperationFactory<Call<?>>> {

    /**
     * Module instance whose provideCommunicationLoader does the actual construction.
     */
    public final CommunicationModule module;
    public final dagger.internal.Provider<SimpleWindow> fragmentProvider;
    /**
     * Typed with a wildcard result, so any executor whose results extend OperationResult fits
     * here.
     */
    public final dagger.internal.Provider<TaskExecutor<? extends OperationResult<?>, Call<?>>> executorProvider;
    public final dagger.internal.Provider<Resolver> serviceProvider;
    /**
     * Store handed on to OperationCacheFactory as the nonLifecycledObjectsCache argument.
     */
    public final dagger.internal.Provider<KeyedStore<String>> cacheProvider;

    public CommunicationLoaderFactory(CommunicationModule module, dagger.internal.Provider<SimpleWindow> fragmentProvider,
            dagger.internal.Provider<TaskExecutor<? extends OperationResult<?>, Call<?>>> executorProvider,
            dagger.internal.Provider<Resolver> serviceProvider, dagger.internal.Provider<KeyedStore<String>> cacheProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.executorProvider = executorProvider;
        this.serviceProvider = serviceProvider;
        this.cacheProvider = cacheProvider;
    }

    public static CommunicationLoaderFactory create(CommunicationModule module, dagger.internal.Provider<SimpleWindow> fragmentProvider,
            dagger.internal.Provider<TaskExecutor<? extends OperationResult<?>, Call<?>>> executorProvider,
            dagger.internal.Provider<Resolver> serviceProvider, dagger.internal.Provider<KeyedStore<String>> cacheProvider) {
        return new CommunicationLoaderFactory(module, fragmentProvider, executorProvider, serviceProvider, cacheProvider);
    }

    /**
     * Same as create, but first wraps each javax.inject provider into a Dagger provider.
     */
    public static CommunicationLoaderFactory createFromProviders(CommunicationModule module, Provider<SimpleWindow> fragmentProvider,
            Provider<TaskExecutor<? extends OperationResult<?>, Call<?>>> executorProvider,
            Provider<Resolver> serviceProvider, Provider<KeyedStore<String>> cacheProvider) {
        return new CommunicationLoaderFactory(module, Providers.asDaggerProvider(fragmentProvider), Providers.asDaggerProvider(executorProvider),
                Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(cacheProvider));
    }

    /**
     * Lets generated code call the module directly with values already in hand. The cast through
     * the raw type turns Call<? extends Object> into Call<?> without a check.
     */
    public static OperationFactory<Call<?>> proxyProvideCommunicationLoader(CommunicationModule instance,
            SimpleWindow simpleFragment, TaskExecutor<? extends OperationResult<?>, Call<?>> retrofitExecutor,
            Resolver serviceProvider, KeyedStore<String> nonLifecycledObjectsCache) {
        return (OperationFactory<Call<?>>) (OperationFactory) instance.provideCommunicationLoader(simpleFragment, retrofitExecutor, serviceProvider, nonLifecycledObjectsCache);
    }

    @Override
    public OperationFactory<Call<?>> get() {
        // Uses the same unchecked narrowing as proxyProvideCommunicationLoader. The providers are
        // read in the order window, executor, resolver, store before the module runs, and the
        // module rejects a null from any of them.
        return (OperationFactory<Call<?>>) (OperationFactory) module.provideCommunicationLoader(fragmentProvider.get(),
                executorProvider.get(), serviceProvider.get(), cacheProvider.get());
    }
}
