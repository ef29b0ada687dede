/*
 * Dagger factory for the Resolver. get() reads Retrofit from its provider and calls
 * ServiceProviderModule.provideServiceProvider, so each call builds a new Resolver. The @Singleton
 * scope metadata lets the component keep only the first one.
 */
package app.error.communication;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Providers;

import app.operation3.Resolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class ServiceProviderModuleFactory implements Factory<Resolver> {

    public final ServiceProviderModule module;
    /**
     * Read on every get(); a failure there propagates before the module runs.
     */
    public final dagger.internal.Provider<Retrofit> retrofitProvider;

    public ServiceProviderModuleFactory(ServiceProviderModule module, dagger.internal.Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ServiceProviderModuleFactory create(ServiceProviderModule module, dagger.internal.Provider<Retrofit> retrofitProvider) {
        return new ServiceProviderModuleFactory(module, retrofitProvider);
    }

    /**
     * Wraps a javax.inject provider into Dagger's provider type.
     */
    public static ServiceProviderModuleFactory createFromProvider(ServiceProviderModule module, Provider<Retrofit> retrofitProvider) {
        return new ServiceProviderModuleFactory(module, Providers.asDaggerProvider(retrofitProvider));
    }

    /**
     * Static entry for generated code that already holds a Retrofit instance.
     */
    public static Resolver proxyProvideServiceProvider(ServiceProviderModule instance, Retrofit retrofit) {
        return instance.provideServiceProvider(retrofit);
    }

    @Override
    public Resolver get() {
        return proxyProvideServiceProvider(module, retrofitProvider.get());
    }

}
