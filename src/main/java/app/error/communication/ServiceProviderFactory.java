/*
 * Dagger factory for the CallResultExecutor binding. get() takes the RetrofitCallAdapter from its
 * provider and returns it through ExecutorModule.bindServiceProvider, which returns the adapter
 * itself after a null check.
 */
package app.error.communication;

import dagger.internal.Factory;
import dagger.internal.Providers;

import app.network.call.CallResultExecutor;
import app.network.call.RetrofitCallAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class ServiceProviderFactory implements Factory<CallResultExecutor> {

    public final ExecutorModule module;
    /**
     * Provider of the adapter; the CallResultExecutor this factory returns is that same object.
     */
    public final dagger.internal.Provider<RetrofitCallAdapter> executorProvider;

    public ServiceProviderFactory(ExecutorModule module, dagger.internal.Provider<RetrofitCallAdapter> executorProvider) {
        this.module = module;
        this.executorProvider = executorProvider;
    }

    public static ServiceProviderFactory create(ExecutorModule module, dagger.internal.Provider<RetrofitCallAdapter> executorProvider) {
        return new ServiceProviderFactory(module, executorProvider);
    }

    /**
     * Variant that accepts a javax.inject provider and wraps it into Dagger's type.
     */
    public static ServiceProviderFactory createFromProvider(ExecutorModule module, Provider<RetrofitCallAdapter> executorProvider) {
        return new ServiceProviderFactory(module, Providers.asDaggerProvider(executorProvider));
    }

    /**
     * Static form for callers that already hold both the module and the adapter.
     */
    public static CallResultExecutor proxyProvideServiceProvider(ExecutorModule instance, RetrofitCallAdapter retrofitOperationExecutor) {
        return instance.bindServiceProvider(retrofitOperationExecutor);
    }

    @Override
    public CallResultExecutor get() {
        return proxyProvideServiceProvider(module, executorProvider.get());
    }
}
