/*
 * Base class for action-resolving logic that has no view of its own and borrows lifecycle, dialog,
 * state and launch services from the LogicEnvironment returned by getAssociatedScreen. The host
 * calls initialize, which stores the callback and helper and then runs initLogic. initLogic
 * creates a state holder keyed by the instance tag and runs the LogicInitializer over
 * getInitializer and getSetupAction. It then parks the start step in actionQueue until
 * flushActions runs it. Environment2 is the dependency set handed to subclasses, built from lazily
 * created pieces tied to the shared destroy watcher, and onDestroy emits on destroyCallbacks and
 * then resets the state holder.
 */
package app.logic;

import app.action.Action2;
import app.action.ActionProvider2;
import app.action.ResultCallback;
import app.action.dispatch.BaseActionResolver;
import app.actions.ResultReceiverHost;
import app.binding.Consumer;
import app.binding.Action;
import app.codec.ComponentExtensionsKt;
import app.codec.LazyKt;
import app.codec.NameGenerator;
import app.codec.TaskLauncher;
import kotlinx.coroutines.CoroutineDispatcher;
import retrofit2.Call;
import app.dialog5.ChildDialogsManager;
import app.dialog5.DialogsManager;
import app.events3.EventBusUtilsKt;
import app.events4.Listener;
import app.events4.Observable2;
import app.events4.Subject;
import app.events4.SimpleSubject;
import app.activity.launch.ChainableLauncher;
import app.activity.launch.LauncherRegistry;
import app.activity.launch.LifecycleBoundRegistry;
import app.activity.launch.ActivityResultReceiver;
import app.activity2.ActivityAccessor;
import app.flow2.LazyAction;
import app.flow2.LazyActionKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import app.lifecycle3.ChildLifecycleNotifier;
import app.ui.base.LabelProvider;
import app.lifecycle3.LifecycleExtensionsKt;
import app.lifecycle3.LifecycleSource;
import app.lifecycle3.OnLifecycleActions;
import app.lifecycle3.TypedStore;
import app.lifecycle4.DestroyRegistry;
import app.lifecycle4.LifecycleAware;
import app.lifecycle4.StateHolder;
import app.lifecycle4.StateRegistry;
import app.operation3.OperationFactory;
import app.error.communication.CommunicationDependencies;
import app.error.communication.OperationCacheFactory;
import app.progress2.BusyToken;
import app.ui.base.LogicInitializer;
import app.ui.base.InitializableLogic;
import app.lifecycle3.StateProvider;
import app.di.ServiceLocator;
import app.prefs.KeyValueStorage;

import com.dorrebex.android.toolkit.lifecycle.LifecycleNotifiersKt;

import android.content.Context;
import android.text.SpannableString;

import androidx.annotation.ColorRes;

import eu.pelravex.android.lifecycle.LifecycleEvent;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

/**
 * Base non view logic action resolver.
 */
public abstract class BaseNonViewLogic<Caller extends Action2<Result>, Result, Deps, Helper, Init extends Action>
        extends BaseActionResolver<Caller, Result, Helper>
        implements ResultReceiverHost<Result>, LabelProvider, StateProvider {
    /**
     * Assigned by initLogic or setGroupStateRestorer and null until then, so getGroupStateRestorer
     * throws if read earlier, while onDestroy reads the field directly to avoid that.
     */
    public StateHolder groupStateRestorer;
    @NotNull
    public final Subject<Unit> destroyCallbacks = new SimpleSubject<>();
    @NotNull
    public final LazyAction actionQueue = new LazyAction();
    @NotNull
    public final Lazy<ChildLifecycleNotifier> lazyDestroyWatcher = LazyKt.lazyNone(() -> {
        LifecycleSource parent = getAssociatedScreen().getParent();
        DestroyRegistry destroyRegistry = getDestroyRegistry();
        return new ChildLifecycleNotifier(parent, destroyRegistry, false);
    });

    @NotNull
    public abstract Init getInitializer();

    @NotNull
    public abstract StateComponent<? super Init, Deps> getSetupAction();

    public abstract Deps getLogicDependencies();

    @NotNull
    public abstract LogicEnvironment getAssociatedScreen();

    @Override
    @NotNull
    public <P> Consumer<P> bindResult(@NotNull ChainableLauncher<P> launcher, @NotNull Function0<? extends Result> ifNull) {
        return ResultReceiverHost.DefaultImpls.bindResult(this, launcher, ifNull);
    }

    @Override
    public void onResult(Result simpleResult) {
        super.onResult(simpleResult);
    }

    /**
     * Returns a new Environment2 on each call, so each caller gets its own lazy caches and its own
     * subscription to getStates.
     */
    @NotNull
    public LogicDependencies createEnvironment() {
        return new Environment2();
    }

    public final ChildLifecycleNotifier getDestroyWatcher() {
        return lazyDestroyWatcher.getValue();
    }

    @NotNull
    public final StateHolder getGroupStateRestorer() {
        // Reading before initLogic throws an uninitialized-property exception naming
        // groupStateRestorer; the throw null only satisfies the compiler, since that call never
        // returns.
        StateHolder stateHolder = groupStateRestorer;
        if (stateHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupStateRestorer");
            throw null;
        }
        return stateHolder;
    }

    public final void setGroupStateRestorer(@NotNull StateHolder stateHolder) {
        groupStateRestorer = stateHolder;
    }

    @Override
    @NotNull
    public Subject<Unit> getStates() {
        return destroyCallbacks;
    }

    /**
     * Hook around the initialization step; returns it unchanged by default.
     */
    @NotNull
    public Function0<Unit> withInitializer(@NotNull Function0<Unit> initializer) {
        return initializer;
    }

    /**
     * Must run before anything reads getGroupStateRestorer, including
     * Environment2.getStateRestorer and its operation factory.
     */
    public void initLogic() {
        // The key joins a fixed prefix with the instance tag, so logics under one screen keep
        // separate saved state only if their tags differ; for tag "cart" the key ends in
        // "groupStateRestorer_cart".
        this.groupStateRestorer = new StateHolder(
                getAssociatedScreen().getStateRestorer(),
                "BaseNonViewLogicActionResolver.groupStateRestorer_" + getInstanceTag());
        // The setup is passed through withInitializer and the returned function is invoked at
        // once, so an override can wrap it but setup happens only if the returned function still
        // calls the original.
        withInitializer(() -> {
            // Local queue that the initializer's callback attaches each received item to via
            // attachAction; queue.run below runs it after initialize returns.
            LazyAction queue = new LazyAction();
            Deps dependencies = getLogicDependencies();
            LogicInitializer initializer = new LogicInitializer<Deps>((it) -> {
                LazyActionKt.attachAction(it, queue);
                return Unit.INSTANCE;
            }, dependencies);
            // Nothing is passed beyond the initializer and the setup action.
            initializer.initialize(getInitializer(), getSetupAction(), (InitializableLogic[]) new StateComponent[0]);
            queue.run();
            // Starting is deferred: nothing here calls initializer.start, which runs only when
            // flushActions later runs actionQueue.
            this.actionQueue.setRealAction(() -> {
                // replayCurrentEvent runs first; when getCurrentEvent is still null,
                // ACTIVITY_CREATED is dispatched so the watcher holds an event before
                // initializer.start runs.
                getDestroyWatcher().replayCurrentEvent();
                if (getDestroyWatcher().getCurrentEvent() == null) {
                    getDestroyWatcher().dispatchEvent(LifecycleEvent.ACTIVITY_CREATED);
                }
                initializer.start();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }).invoke();
    }

    @Override
    public void onDestroy() {
        // Emits before the reset, so listeners on getStates, including each Environment2, run
        // while the group state holder is not yet reset.
        EventBusUtilsKt.emitUnit(getStates());
        // The null check on the field lets a logic that never ran initLogic be destroyed without
        // throwing.
        if (groupStateRestorer != null) {
            getGroupStateRestorer().reset();
        }
    }

    @Override
    @NotNull
    public String getLabel() {
        return getInstanceTag();
    }

    @Override
    public void initialize(@NotNull ResultCallback<Result> callback, @NotNull Helper helper) {
        // Stored before initLogic so both are already set when the setup code runs.
        this.callback = callback;
        this.helper = helper;
        initLogic();
    }

    @Override
    public void flushActions(@NotNull Caller caller) {
        this.actionQueue.run();
    }

    /**
     * Most services are created on first use and cached per instance; the rest forward straight to
     * the screen or the owning logic.
     */
    public class Environment2 implements LogicDependencies {
        /**
         * Set to true by the getStates subscription and never cleared here; isReady then returns
         * true whatever the screen reports.
         */
        public boolean resumed;
        @NotNull
        public final Lazy sessionHolder = LazyKt.lazyNone(() -> {
            DialogsManager dialogsManager = getAssociatedScreen().getConfig();
            DestroyRegistry destroyRegistry = getDestroyRegistry();
            return new ChildDialogsManager(dialogsManager, destroyRegistry);
        });
        @NotNull
        public final Lazy tagHolder = LazyKt.lazyNone(() -> new NameGenerator(BaseNonViewLogic.this.getInstanceTag()));
        @NotNull
        public final Lazy stateHolder = LazyKt.lazyNone(() -> {
            return LifecycleNotifiersKt.toSafeNotifier(getParent());
        });
        @NotNull
        public final Lazy destinationHolder = LazyKt.lazyNone(() -> {
            return LifecycleExtensionsKt.createSafeLifecycleNotifier(getParent());
        });
        @NotNull
        public final Lazy navigatorHolder = LazyKt.lazyNone(() -> {
            return new OnLifecycleActions(this.getScheduler());
        });
        @NotNull
        public final Lazy commandHolder = LazyKt.lazyNone(() -> {
            return new LifecycleBoundRegistry(getAssociatedScreen().getImageLoader(), this.getViewModelStore());
        });
        @NotNull
        public final Lazy eventStreamHolder = LazyKt.lazyNone(() -> {
            String label;
            CommunicationDependencies dependencies = (CommunicationDependencies) ServiceLocator.get(
                    Reflection.getOrCreateKotlinClass(CommunicationDependencies.class));
            label = BaseNonViewLogic.this.getInstanceTag();
            return OperationCacheFactory.createFromCoroutineScope(
                    label,
                    BaseNonViewLogic.this,
                    this.getScheduler(),
                    this.getEventBus(),
                    this.getActionProvider(),
                    BaseNonViewLogic.this.getGroupStateRestorer(),
                    getAssociatedScreen().getStateKeys(),
                    dependencies.getRetrofitExecutor(),
                    dependencies.getServiceProvider(),
                    LifecycleOwnerKt.getLifecycleScope(this.getViewModelStore()));
        });
        @NotNull
        public final Lazy routerHolder = LazyKt.lazyNone(() -> {
            // Looks up the TypedStore under this environment's label, which is the instance tag.
            return getAssociatedScreen().getProviderLookup().invoke(this.getLabel());
        });
        @NotNull
        public final Lazy viewHolder = LazyKt.lazyNone(() -> {
            // The screen's router, wrapped with back handling bound to getViewModelStore.
            return ComponentExtensionsKt.wrapBackHandler(getAssociatedScreen().getRouter(), this.getViewModelStore());
        });

        public Environment2() {
            // Set once the owning logic emits its destroy signal.
            EventBusUtilsKt.subscribeListener(BaseNonViewLogic.this.getStates()
                    , new Listener() {
                        @Override
                        public void onEvent(Object event) {
                            // Any emission on getStates sets resumed; the payload is only cast to
                            // Unit.
                            handleStart((Unit) event);
                        }

                        public final void handleStart(Unit unit) {
                            Environment2.this.setResumed(true);
                        }
                    });
        }

        @Override
        @NotNull
        public CoroutineDispatcher getMainDispatcher() {
            // Dispatchers, executor, storage, pixel conversion and text coloring use the
            // LogicDependencies defaults with this environment as receiver.
            return LogicDependencies.DefaultImpls.getMainDispatcher(this);
        }

        @Override
        @NotNull
        public CoroutineDispatcher getIoDispatcher() {
            return LogicDependencies.DefaultImpls.getIoDispatcher(this);
        }

        @Override
        @NotNull
        public Executor getExecutor() {
            return LogicDependencies.DefaultImpls.getExecutor(this);
        }

        @Override
        @NotNull
        public LifecycleSource getParent() {
            // The owning logic's single destroy watcher, shared by every environment it creates.
            return BaseNonViewLogic.this.getDestroyWatcher();
        }

        @Override
        @NotNull
        public TaskLauncher getRouter() {
            return (TaskLauncher) this.viewHolder.getValue();
        }

        @Override
        @NotNull
        public ActivityAccessor getAnalytics() {
            return BaseNonViewLogic.this.getAssociatedScreen().getAnalytics();
        }

        @Override
        @NotNull
        public LifecycleOwner getViewModelStore() {
            return (LifecycleOwner) this.stateHolder.getValue();
        }

        @Override
        public boolean isReady() {
            // True after getStates has emitted, or otherwise whenever the screen reports ready.
            return resumed || BaseNonViewLogic.this.getAssociatedScreen().isReady();
        }

        @Override
        @NotNull
        public ActivityResultReceiver getResultReceiver() {
            return BaseNonViewLogic.this.getAssociatedScreen().getResultReceiver();
        }

        public void setResumed(boolean value) {
            resumed = value;
        }

        @Override
        public float toPx(@NotNull Number number) {
            return LogicDependencies.DefaultImpls.toFloatDp(this, number);
        }

        @Override
        public int toPxInt(@NotNull Number number) {
            return LogicDependencies.DefaultImpls.toIntPx(this, number);
        }

        @Override
        @NotNull
        public LauncherRegistry getLauncherRegistry() {
            return (LauncherRegistry) this.commandHolder.getValue();
        }

        @Override
        @NotNull
        public OnLifecycleActions getFeatureFlags() {
            return (OnLifecycleActions) this.navigatorHolder.getValue();
        }

        @Override
        @NotNull
        public DestroyRegistry getEventBus() {
            // The owning logic's destroy registry, the same one the dialog manager and destroy
            // watcher use.
            return BaseNonViewLogic.this.getDestroyRegistry();
        }

        @Override
        @NotNull
        public Observable2<Unit> getStates() {
            return BaseNonViewLogic.this.getStates();
        }

        @Override
        @NotNull
        public LifecycleAware getScheduler() {
            return (LifecycleAware) this.destinationHolder.getValue();
        }

        @Override
        @NotNull
        public NameGenerator getErrorHandler() {
            return (NameGenerator) this.tagHolder.getValue();
        }

        @Override
        @NotNull
        public DialogsManager getConfig() {
            return (DialogsManager) this.sessionHolder.getValue();
        }

        @Override
        @NotNull
        public StateRegistry getStateRestorer() {
            return BaseNonViewLogic.this.getGroupStateRestorer();
        }

        @Override
        @NotNull
        public TypedStore getPreferences() {
            return (TypedStore) this.routerHolder.getValue();
        }

        @Override
        @NotNull
        public OperationFactory<Call<?>> getOperationFactory() {
            return (OperationFactory) this.eventStreamHolder.getValue();
        }

        @Override
        @NotNull
        public BusyToken getBusyToken() {
            return BaseNonViewLogic.this.getAssociatedScreen().getBusyToken();
        }

        @Override
        @NotNull
        public String getLabel() {
            String label = BaseNonViewLogic.this.getInstanceTag();
            // Fails fast with an exception if the instance tag is null, since this getter is
            // declared non-null.
            Intrinsics.checkNotNullExpressionValue(label, "getInstanceTag(...)");
            return label;
        }

        @Override
        @NotNull
        public ActionProvider2 getActionProvider() {
            ActionProvider2 actionProvider = BaseNonViewLogic.this.getActionProvider();
            Intrinsics.checkNotNullExpressionValue(actionProvider, "access$getActionProvider(...)");
            return actionProvider;
        }

        @Override
        @NotNull
        public Context getContext() {
            return BaseNonViewLogic.this.getAssociatedScreen().getContext();
        }

        @Override
        @NotNull
        public KeyValueStorage getStorage() {
            return LogicDependencies.DefaultImpls.getStorage(this);
        }

        @Override
        @NotNull
        public SpannableString colorText(@NotNull CharSequence sequence, @ColorRes int colorResId) {
            return LogicDependencies.DefaultImpls.colorText(this, sequence, colorResId);
        }

        @Override
        @NotNull
        public SpannableString colorRange(@NotNull CharSequence sequence, int start, int end, @ColorRes int colorResId) {
            return LogicDependencies.DefaultImpls.colorTextRange(this, sequence, start, end, colorResId);
        }

    }
}
