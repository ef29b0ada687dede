/*
 * Dagger factory that exposes the RetrofitCallAdapter as a TaskExecutor over Retrofit Calls. get()
 * fetches the adapter from its provider and passes it through ExecutorModule.bindRetrofitExecutor,
 * which returns it after a null check.
 */
package app.error.communication;

import dagger.internal.Factory;
import dagger.internal.Providers;

import app.network.call.RetrofitCallAdapter;
import app.operation3.TaskExecutor;

import com.dorrebex.android.restcommunication.results.OperationResult;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Call;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class RetrofitExecutorFactory implements Factory<TaskExecutor<? extends OperationResult<?>, Call<?>>> {

    public final ExecutorModule module;
    /**
     * Supplies the adapter. No adapter is built here, so sharing depends on how this provider is
     * scoped.
     */
    public final dagger.internal.Provider<RetrofitCallAdapter> executorProvider;

    public RetrofitExecutorFactory(ExecutorModule module,
            dagger.internal.Provider<RetrofitCallAdapter> executorProvider) {
        this.module = module;
        this.executorProvider = executorProvider;
    }

    public static RetrofitExecutorFactory create(ExecutorModule module,
            dagger.internal.Provider<RetrofitCallAdapter> executorProvider) {
        return new RetrofitExecutorFactory(module, executorProvider);
    }

    /**
     * Wraps a javax.inject provider so it fits the Dagger provider type.
     */
    public static RetrofitExecutorFactory createFromProvider(ExecutorModule module,
            Provider<RetrofitCallAdapter> executorProvider) {
        return new RetrofitExecutorFactory(module, Providers.asDaggerProvider(executorProvider));
    }

    /**
     * Lets generated code bind an adapter it already holds, without a provider.
     */
    public static TaskExecutor<? extends OperationResult<?>, Call<?>> proxyProvideRetrofitExecutor(ExecutorModule instance, RetrofitCallAdapter retrofitOperationExecutor) {
        return instance.bindRetrofitExecutor(retrofitOperationExecutor);
    }

    @Override
    public TaskExecutor<? extends OperationResult<?>, Call<?>> get() {
        return proxyProvideRetrofitExecutor(module, executorProvider.get());
    }
}
