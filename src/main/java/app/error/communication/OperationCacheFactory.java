/*
 * Builds an OperationFactory for Retrofit Call operations through a chain of static overloads,
 * each filling in more arguments until createFromCoroutineScope passes them all to
 * LifecycleCacheFactory.createLifecycleCache. create takes the object cache, executor and service
 * provider from CommunicationDependencies. createForFragment then derives a cache key from the
 * hosting activity's simple class name and the window label. createForKey takes the scheduler,
 * event bus, state restorer and a lifecycle scope from a ScreenHost. createWithNotifiers serves
 * callers that already hold those pieces and a coroutine scope.
 */
package app.error.communication;

import androidx.fragment.app.FragmentActivity;

import app.action.ActionProvider2;
import androidx.lifecycle.LifecycleOwnerKt;
import app.lifecycle3.StateProvider;
import app.lifecycle4.DestroyRegistry;
import app.lifecycle4.LifecycleAware;
import app.lifecycle4.StateRegistry;
import app.network.call.LifecycleCacheFactory;
import app.operation3.KeyedStore;
import app.operation3.OperationFactory;
import app.operation3.Resolver;
import app.operation3.TaskExecutor;
import retrofit2.Call;
import app.ui.base.ScreenHost;
import app.strings.StringBuilderUtils;
import app.window.SimpleWindow;

import com.dorrebex.android.restcommunication.results.OperationResult;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public final class OperationCacheFactory {
    @NotNull
    public static final OperationCacheFactory INSTANCE = new OperationCacheFactory();

    private OperationCacheFactory() {
    }

    @JvmStatic
    @NotNull
    public static final OperationFactory<Call<?>> create(@NotNull SimpleWindow simpleWindow, @NotNull CommunicationDependencies communicationDependencies) {
        // The names checked here differ from the Java parameter names; these strings are what a
        // null-argument exception reports.
        Intrinsics.checkNotNullParameter(simpleWindow, "simpleFragment");
        Intrinsics.checkNotNullParameter(communicationDependencies, "retrofitOperationComponent");
        return createForFragment(simpleWindow, communicationDependencies.getObjectCache(), communicationDependencies.getRetrofitExecutor(), communicationDependencies.getServiceProvider());
    }

    @JvmStatic
    @NotNull
    public static final OperationFactory<Call<?>> createForFragment(@NotNull SimpleWindow simpleWindow, @NotNull KeyedStore<String> keyedStore, @NotNull TaskExecutor<? extends OperationResult<?>, Call<?>> taskExecutor, @NotNull Resolver resolver) {
        Intrinsics.checkNotNullParameter(simpleWindow, "simpleFragment");
        Intrinsics.checkNotNullParameter(keyedStore, "nonLifecycledObjectsCache");
        Intrinsics.checkNotNullParameter(taskExecutor, "retrofitExecutor");
        Intrinsics.checkNotNullParameter(resolver, "serviceProvider");
        // getActivity can return null for a window that is not attached, in which case null is
        // passed as the first part of the key.
        FragmentActivity activity = simpleWindow.getActivity();
        // The key joins the activity's simple class name, "_" and the window label, for example
        // MainActivity, "_" and accounts, so windows with the same label under different
        // activities use different cache entries.
        return createForKey(StringBuilderUtils.join(activity != null ? activity.getClass().getSimpleName() : null, "_", simpleWindow.getLabel()), simpleWindow.getLogicDependencies(), simpleWindow.getActionProvider(), keyedStore, taskExecutor, resolver);
    }

    @JvmStatic
    @NotNull
    public static final OperationFactory<Call<?>> createForKey(@NotNull String cacheKey, @NotNull ScreenHost screenHost, @NotNull ActionProvider2 actionProvider2, @NotNull KeyedStore<String> nonLifecycledObjectsCache, @NotNull TaskExecutor<? extends OperationResult<?>, Call<?>> taskExecutor, @NotNull Resolver resolver) {
        Intrinsics.checkNotNullParameter(cacheKey, "cacheKey");
        Intrinsics.checkNotNullParameter(screenHost, "logicDependencies");
        Intrinsics.checkNotNullParameter(actionProvider2, "actionProvider");
        Intrinsics.checkNotNullParameter(nonLifecycledObjectsCache, "nonLifecycledObjectsCache");
        Intrinsics.checkNotNullParameter(taskExecutor, "retrofitExecutor");
        Intrinsics.checkNotNullParameter(resolver, "serviceProvider");
        // The ScreenHost itself serves as the StateProvider; its scheduler, event bus and state
        // restorer fill the lifecycle, destroy and state slots, and the coroutine scope is the
        // lifecycle scope of its view-model store.
        return createFromCoroutineScope(cacheKey, screenHost, screenHost.getScheduler(), screenHost.getEventBus(), actionProvider2, screenHost.getStateRestorer(), nonLifecycledObjectsCache, taskExecutor, resolver, LifecycleOwnerKt.getLifecycleScope(screenHost.getViewModelStore()));
    }

    @JvmStatic
    @NotNull
    public static final OperationFactory<Call<?>> createWithNotifiers(@NotNull String cacheKey, @NotNull StateProvider stateProvider, @NotNull LifecycleAware lifecycleAware, @NotNull DestroyRegistry destroyRegistry, @NotNull ActionProvider2 actionProvider2, @NotNull StateRegistry stateRegistry, @NotNull CommunicationDependencies communicationDependencies, @NotNull CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(cacheKey, "cacheKey");
        Intrinsics.checkNotNullParameter(stateProvider, "finishNotifier");
        Intrinsics.checkNotNullParameter(lifecycleAware, "safeLifecycleNotifier");
        Intrinsics.checkNotNullParameter(destroyRegistry, "destroyNotifier");
        Intrinsics.checkNotNullParameter(actionProvider2, "actionProvider");
        Intrinsics.checkNotNullParameter(stateRegistry, "stateRestorer");
        Intrinsics.checkNotNullParameter(communicationDependencies, "retrofitOperationComponent");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        // Same unpacking of CommunicationDependencies as create, for callers that supply their own
        // notifiers and scope.
        return createFromCoroutineScope(cacheKey, stateProvider, lifecycleAware, destroyRegistry, actionProvider2, stateRegistry, communicationDependencies.getObjectCache(), communicationDependencies.getRetrofitExecutor(), communicationDependencies.getServiceProvider(), coroutineScope);
    }

    @JvmStatic
    @NotNull
    public static final OperationFactory<Call<?>> createFromCoroutineScope(@NotNull String cacheKey, @NotNull StateProvider stateProvider, @NotNull LifecycleAware lifecycleAware, @NotNull DestroyRegistry destroyRegistry, @NotNull ActionProvider2 actionProvider2, @NotNull StateRegistry stateRegistry, @NotNull KeyedStore<String> keyedStore, @NotNull TaskExecutor<? extends OperationResult<?>, Call<?>> taskExecutor, @NotNull Resolver resolver, @NotNull CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(cacheKey, "cacheKey");
        Intrinsics.checkNotNullParameter(stateProvider, "finishNotifier");
        Intrinsics.checkNotNullParameter(lifecycleAware, "safeLifecycleNotifier");
        Intrinsics.checkNotNullParameter(destroyRegistry, "destroyNotifier");
        Intrinsics.checkNotNullParameter(actionProvider2, "actionProvider");
        Intrinsics.checkNotNullParameter(stateRegistry, "stateRestorer");
        Intrinsics.checkNotNullParameter(keyedStore, "nonLifecycledObjectsCache");
        Intrinsics.checkNotNullParameter(taskExecutor, "retrofitExecutor");
        Intrinsics.checkNotNullParameter(resolver, "serviceProvider");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        // Only the provider's states are handed on, not the provider, and the coroutine scope is
        // passed through unchanged.
        return LifecycleCacheFactory.createLifecycleCache(cacheKey, stateProvider.getStates(), lifecycleAware, destroyRegistry, actionProvider2, stateRegistry, keyedStore, taskExecutor, resolver, coroutineScope);
    }
}
