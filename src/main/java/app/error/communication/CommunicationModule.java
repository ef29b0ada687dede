/*
 * Dagger module that builds the per-window operation factory. After null checks on its four
 * arguments, it delegates to OperationCacheFactory.createForFragment, passing the window, the
 * string-keyed store, the Retrofit executor and the resolver in that order.
 */
package app.error.communication;

import kotlin.jvm.internal.Intrinsics;

import app.operation3.KeyedStore;
import app.operation3.OperationFactory;
import app.operation3.Resolver;
import app.operation3.TaskExecutor;
import app.window.SimpleWindow;

import com.dorrebex.android.restcommunication.results.OperationResult;

import dagger.Provides;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

@dagger.Module
public final class CommunicationModule {

    @Provides
    @NotNull
    public final OperationFactory<Call<? extends Object>> provideCommunicationLoader(
            @NotNull SimpleWindow simpleFragment,
            @NotNull TaskExecutor<? extends OperationResult<?>, Call<?>> retrofitExecutor,
            @NotNull Resolver serviceProvider,
            @NotNull KeyedStore<String> nonLifecycledObjectsCache
    ) {
        // Each check throws with the parameter name if Java code passes null despite the @NotNull
        // annotations. The check happens before any work is done.
        Intrinsics.checkNotNullParameter(simpleFragment, "simpleFragment");
        Intrinsics.checkNotNullParameter(retrofitExecutor, "retrofitExecutor");
        Intrinsics.checkNotNullParameter(serviceProvider, "serviceProvider");
        Intrinsics.checkNotNullParameter(nonLifecycledObjectsCache, "nonLifecycledObjectsCache");
        return OperationCacheFactory.createForFragment(simpleFragment, nonLifecycledObjectsCache, retrofitExecutor, serviceProvider);
    }

}
