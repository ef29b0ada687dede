/*
 * Wires Retrofit call execution into a lifecycle-bound operation factory. createLifecycleCache
 * first builds a LifecycleCallBinder from the executor, the lifecycle and destroy notifiers, the
 * finish event bus, the cache key and the object store, with CancelCallFunction as its call
 * canceller. It then wraps that handler in an OperationFactory2 together with the action provider,
 * service resolver, state registry and coroutine scope.
 */
package app.network.call;

import retrofit2.Call;
import app.action.ActionProvider2;
import app.events4.Observable2;
import app.lifecycle4.DestroyRegistry;
import app.lifecycle4.LifecycleAware;
import app.lifecycle4.StateRegistry;
import app.operation3.KeyedStore;
import app.operation3.LifecycleCallBinder;
import app.operation3.OperationEventHandler;
import app.operation3.OperationFactory;
import app.operation3.OperationFactory2;
import app.operation3.Resolver;
import app.operation3.TaskExecutor;

import com.dorrebex.android.restcommunication.results.OperationResult;

import kotlin.Unit;
import kotlin.jvm.JvmStatic;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public final class LifecycleCacheFactory {
    @NotNull
    public static final LifecycleCacheFactory INSTANCE = new LifecycleCacheFactory();

    /**
     * The constructor is private, so INSTANCE is the only object of this class.
     */
    private LifecycleCacheFactory() {
    }

    /**
     * Generic over the event and tag types. createLifecycleCache uses its String cache key as the
     * tag.
     */
    public final <EVENT, TAG> OperationEventHandler<EVENT, TAG, Call<?>> buildCache(TaskExecutor<? extends EVENT, Call<?>> taskExecutor, LifecycleAware lifecycleAware, DestroyRegistry destroyRegistry, Observable2<Unit> observable2, TAG tag, KeyedStore<TAG> keyedStore) {
        return new LifecycleCallBinder<>(taskExecutor, lifecycleAware, destroyRegistry, observable2, tag, keyedStore, CancelCallFunction.INSTANCE);
    }

    @JvmStatic
    @NotNull
    public static final OperationFactory<Call<? extends Object>> createLifecycleCache(@NotNull String cacheKey, @NotNull Observable2<Unit> onFinishEventBus, @NotNull LifecycleAware safeLifecycleNotifier, @NotNull DestroyRegistry destroyNotifier, @NotNull ActionProvider2 actionProvider, @NotNull StateRegistry stateRestorer, @NotNull KeyedStore<String> nonLifecycledObjectsCache, @NotNull TaskExecutor<? extends OperationResult<?>, Call<?>> retrofitExecutor, @NotNull Resolver serviceProvider, @NotNull CoroutineScope coroutineScope) {
        // The result is held as a raw type, and its generics are inferred again by the
        // OperationFactory2 constructor below.
        OperationEventHandler buildCache = INSTANCE.buildCache(retrofitExecutor, safeLifecycleNotifier, destroyNotifier, onFinishEventBus, cacheKey, nonLifecycledObjectsCache);
        return new OperationFactory2<>(buildCache, actionProvider, serviceProvider, stateRestorer, coroutineScope);
    }
}
