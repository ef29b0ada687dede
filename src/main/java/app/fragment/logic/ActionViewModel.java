/*
 * Serves as the view-model side of a logic fragment: one object that is its own logic environment.
 * It holds the action registry, busy switch and result bridge that the fragment binds to, and
 * builds its heavier collaborators on demand. The action manager, the operation factory and the
 * string key store are each built lazily on first access. Building the operation factory also
 * builds the action manager. Most dependency getters forward to LogicDependencies defaults, while
 * the executor comes from the default action API.
 */
package app.fragment.logic;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import eu.pelravex.android.lifecycle.LifecycleEvent;

import app.actions.MoneyActionFactory;
import app.action.ActionProvider;
import app.action.ActionResolversFactory;
import app.action.ActionCallerRegistry;
import app.action.ActionManager;
import app.activity.launch.ActivityResultReceiver;
import app.codec.LazyKt;
import app.di.ServiceLocator;
import app.error.communication.CommunicationDependencies;
import app.error.communication.OperationCacheFactory;
import kotlinx.coroutines.CoroutineDispatcher;
import app.events4.Observable2;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.lifecycle.callbacks.ActivityResultBridge;
import app.lifecycle.callbacks.SwitchToggle;
import app.lifecycle.callbacks.ViewModelDependencies;
import app.lifecycle4.DestroyRegistry;
import app.lifecycle3.DelegatingLifecycleSource;
import app.lifecycle3.HashTypedStore;
import app.lifecycle3.TypedStore;
import app.logic.HasLogicEnvironment;
import app.logic.LogicDependencies;
import app.logic.LogicEnvironment;
import retrofit2.Call;
import app.operation3.HashKeyedStore;
import app.operation3.KeyedStore;
import app.operation3.OperationFactory;
import app.prefs.KeyValueStorage;
import app.progress2.BusyToken;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionViewModel extends ViewModelDependencies implements ActionHost, HasLogicEnvironment, LogicEnvironment {

    /**
     * A zero-argument factory for the lazy string store. invoke is its Function0 entry point; both
     * invoke and create return a new HashKeyedStore on each call.
     */
    private static final class StringStoreFactory
            extends Lambda implements Function0 {

        public static final StringStoreFactory INSTANCE =
                new StringStoreFactory();

        public StringStoreFactory() {
            super(0);
        }

        @NotNull
        public final HashKeyedStore<String> create() {
            return new HashKeyedStore<>();
        }

        @Override
        public Object invoke() {
            return new HashKeyedStore<>();
        }
    }

    @NotNull
    public final ActionCallerRegistry executedActions;

    /**
     * Built on the first getValue, which comes through getActionProvider. The lambda reads
     * executedActions at that point, after the constructor body has assigned it, even though this
     * field's initializer runs before that body.
     */
    @NotNull
    public final Lazy<ActionManager> actionProviderLazy =
            (Lazy) LazyKt.lazyNone(() -> {
                ActionResolversFactory actionResolversFactory =
                        MoneyActionFactory
                                .getDefaultActionApi()
                                .getActionResolversFactory();
                ActionViewModel self = ActionViewModel.this;
                // The view model is passed as the helper. createActionProvider's cast of
                // getLogicEnvironment() to ViewModelDependencies therefore succeeds, because
                // getLogicEnvironment returns this and this class extends ViewModelDependencies.
                return ActionProviderKt.createActionProvider(
                        actionResolversFactory, self.destroyNotifier,
                        self, self.getLabel(),
                        ActionViewModel.this.executedActions);
            });

    @NotNull
    public final SwitchToggle stateRegistry = new SwitchToggle();

    @NotNull
    public final Lazy<OperationFactory<Call<?>>> logicFlowLazy;

    @NotNull
    public final ActionRegistry actionRegistry = new ActionRegistry();

    /**
     * The same object as actionRegistry, typed as ActionProvider. getLocalActionProvider returns
     * it, whereas getActionProvider returns the lazily built ActionManager.
     */
    @NotNull
    public final ActionProvider actionRegistryProvider = actionRegistry;

    @NotNull
    public final Lazy<KeyedStore<String>> actionTagSourceLazy =
            (Lazy) LazyKt.lazyNone(ActionViewModel.StringStoreFactory.INSTANCE);

    @NotNull
    public final ActivityResultBridge savedStateHandler = new ActivityResultBridge();

    /**
     * The view model argument is ignored, and a new HashTypedStore is returned on every call.
     */
    public static final TypedStore createNavigator(ActionViewModel $this) {
        return new HashTypedStore();
    }

    public ActionViewModel(
            @NotNull Context applicationContext,
            @NotNull DestroyRegistry viewModelDestroyNotifier,
            @NotNull SavedStateHandle savedStateHandle,
            @NotNull String viewModelKey,
            @NotNull ViewModel viewModel,
            @NotNull ActionCallerRegistry
                            executedActionsRegistry) {
        super(applicationContext,
                viewModelDestroyNotifier, savedStateHandle,
                viewModelKey, viewModel);
        Intrinsics.checkNotNullParameter(
                applicationContext,
                "applicationContext");
        Intrinsics.checkNotNullParameter(
                viewModelDestroyNotifier,
                "viewModelDestroyNotifier");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(
                viewModelKey, "viewModelKey");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(
                executedActionsRegistry,
                "executedActionsRegistry");
        this.executedActions = executedActionsRegistry;
        // Built on the first getOperationFactory call. CommunicationDependencies is resolved from
        // ServiceLocator only then, so it needs to be registered only by first use. The
        // getActionProvider call inside also builds the action manager if it does not exist yet.
        this.logicFlowLazy =
                (Lazy) LazyKt.lazyNone(() -> {
                    CommunicationDependencies dependencies =
                            (CommunicationDependencies)
                                    ServiceLocator.get(
                                        Reflection.getOrCreateKotlinClass
                                                (CommunicationDependencies.class));
                    return OperationCacheFactory
                        .createFromCoroutineScope(getLabel(),
                            ActionViewModel.this,
                            ActionViewModel.this.getLifecycleAware(),
                            destroyNotifier,
                            getActionProvider(),
                            ActionViewModel.this.stateHolder,
                            ActionViewModel.this.getStateKeys(),
                            dependencies.getRetrofitExecutor(),
                            dependencies.getServiceProvider(),
                            ViewModelKt.getViewModelScope(viewModel));
                });
    }

    @NotNull
    public ActivityResultBridge getSavedState() {
        return savedStateHandler;
    }

    @Override
    @NotNull
    public OperationFactory<Call<?>>
                                       getOperationFactory() {
        return logicFlowLazy.getValue();
    }

    @NotNull
    public SwitchToggle getStateRegistry() {
        return stateRegistry;
    }

    @Override
    @Nullable
    public LifecycleEvent getCurrentEvent() {
        // The current event and the lifecycle bus both come from DelegatingLifecycleSource helpers
        // applied to this view model.
        return DelegatingLifecycleSource.LifecycleDelegates.currentEvent(this);
    }

    @Override
    @NotNull
    public KeyedStore<String> getStateKeys() {
        return actionTagSourceLazy.getValue();
    }

    @Override
    public BusyToken getBusyToken() {
        // The busy token is the same SwitchToggle that LogicFragmentProvider binds to the window's
        // progress manager.
        return getStateRegistry();
    }

    @Override
    @NotNull
    public LogicEnvironment getLogicEnvironment() {
        return this;
    }

    @NotNull
    public final ActionRegistry getActionRegistry() {
        return actionRegistry;
    }

    @Override
    public ActivityResultReceiver getResultReceiver() {
        // The result receiver is the same ActivityResultBridge that the window binds through
        // bindReturner.
        return getSavedState();
    }

    @Override
    @NotNull
    public CoroutineDispatcher getIoDispatcher() {
        return LogicDependencies.DefaultImpls.getIoDispatcher(this);
    }

    @Override
    @NotNull
    public CoroutineDispatcher getComputeDispatcher() {
        return LogicDependencies.DefaultImpls.getComputeDispatcher(this);
    }

    @Override
    @NotNull
    public Executor getExecutor() {
        // Unlike the other dependency getters here, and unlike ActionHost.Delegates.getExecutor,
        // this takes the executor from the default action API rather than the LogicDependencies
        // defaults.
        return MoneyActionFactory
                           .getDefaultActionApi().getExecutor();
    }

    @Override
    @NotNull
    public ActionProvider getLocalActionProvider() {
        return actionRegistryProvider;
    }

    @Override
    @NotNull
    public KeyValueStorage getStorage() {
        return LogicDependencies.DefaultImpls.getStorage(this);
    }

    @Override
    @NotNull
    public ActionManager getActionProvider() {
        return actionProviderLazy.getValue();
    }

    @Override
    @NotNull
    public Function1<String, TypedStore>
                                       getProviderLookup() {
        // The key string is checked for null but otherwise not used. Each call of the returned
        // function yields a separate new HashTypedStore, so two lookups with the same key share no
        // state.
        return it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return ActionViewModel.createNavigator(ActionViewModel.this);
        };
    }

    @Override
    @NotNull
    public Observable2<LifecycleEvent>
                                       getLifecycleBus() {
        return DelegatingLifecycleSource.LifecycleDelegates.lifecycleBus(this);
    }
}
