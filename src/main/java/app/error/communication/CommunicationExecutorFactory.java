/*
 * Dagger factory that builds the RetrofitCallAdapter. It takes a Retrofit instance, a TypeResolver
 * and a worker ExecutorService from its providers and hands them to
 * ExecutorModule.provideOperationExecutor. Each get() on this factory builds a new adapter. The
 * @Singleton scope in the metadata is applied by the generated component, not here.
 */
package app.error.communication;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Providers;

import app.network.call.RetrofitCallAdapter;
import app.network.call.TypeResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommunicationExecutorFactory implements Factory<RetrofitCallAdapter> {

    public final ExecutorModule module;
    public final dagger.internal.Provider<Retrofit> retrofitProvider;
    public final dagger.internal.Provider<TypeResolver> nonOkBodyProvider;
    public final dagger.internal.Provider<ExecutorService> workerProvider;

    public CommunicationExecutorFactory(ExecutorModule module,
            dagger.internal.Provider<Retrofit> retrofitProvider,
            dagger.internal.Provider<TypeResolver> nonOkBodyProvider,
            dagger.internal.Provider<ExecutorService> workerProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.nonOkBodyProvider = nonOkBodyProvider;
        this.workerProvider = workerProvider;
    }

    public static CommunicationExecutorFactory create(ExecutorModule module,
            dagger.internal.Provider<Retrofit> retrofitProvider, dagger.internal.Provider<TypeResolver> nonOkBodyProvider,
            dagger.internal.Provider<ExecutorService> workerProvider) {
        return new CommunicationExecutorFactory(module, retrofitProvider, nonOkBodyProvider, workerProvider);
    }

    /**
     * Wraps javax.inject providers into Dagger's provider type, so callers that hold the older
     * interface can still build the factory.
     */
    public static CommunicationExecutorFactory createFromProviders(ExecutorModule module,
            Provider<Retrofit> retrofitProvider, Provider<TypeResolver> nonOkBodyProvider,
            Provider<ExecutorService> workerProvider) {
        return new CommunicationExecutorFactory(module, Providers.asDaggerProvider(retrofitProvider),
                Providers.asDaggerProvider(nonOkBodyProvider), Providers.asDaggerProvider(workerProvider));
    }

    /**
     * Static path for generated code that already holds all three values and needs no provider
     * lookups.
     */
    public static RetrofitCallAdapter proxyProvideOperationExecutor(ExecutorModule instance,
            Retrofit retrofit, TypeResolver nonOkBodyTypeProvider, ExecutorService workerExecutor) {
        return instance.provideOperationExecutor(retrofit, nonOkBodyTypeProvider, workerExecutor);
    }

    @Override
    public RetrofitCallAdapter get() {
        // The providers are queried in argument order, so the first one that fails stops the build
        // before the module is called.
        return module.provideOperationExecutor(retrofitProvider.get(), nonOkBodyProvider.get(),
                workerProvider.get());
    }

}
