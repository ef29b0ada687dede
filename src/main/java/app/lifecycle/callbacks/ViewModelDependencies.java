/*
 * Bundles the services a ViewModel-side logic component needs and ties them to the ViewModel's
 * destroy signal and, later, to a UI component. The constructor builds the state registry,
 * lifecycle notifier, result registry, dialogs manager and back-press registry eagerly, and defers
 * the rest to lazy suppliers, some of which register destroy listeners only when first used.
 * bindComponent connects these parts to a live owner, launcher factory, dialogs manager and
 * activity supplier. It also stores the finishing check that the event bus consults when the
 * ViewModel is destroyed.
 */
package app.lifecycle.callbacks;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import app.activity.launch.LauncherRegistry;
import app.codec.BackgroundExecutor;
import app.codec.ContextExtensionsKt;
import app.codec.LazyKt;
import app.codec.NameGenerator;
import app.codec.TaskLauncher;
import app.dialog5.DialogsManager;
import app.events3.EventBusUtilsKt;
import app.events4.Observable2;
import app.events4.SimpleSubject;
import app.lifecycle3.HashTypedStore;
import app.lifecycle3.LifecycleNotifier;
import app.lifecycle3.LifecycleNotifierKt;
import app.lifecycle3.LifecycleSource;
import app.lifecycle3.OnLifecycleActions;
import app.lifecycle3.SavedStateUtil;
import app.lifecycle3.TypedStore;
import app.lifecycle4.DestroyRegistry;
import app.lifecycle4.LifecycleAware;
import app.lifecycle4.StateRegistry;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;

import androidx.annotation.ColorRes;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorrebex.android.toolkit.lifecycle.LifecycleNotifiersKt;
import com.dorrebex.android.toolkit.lifecycle.SimpleSafeLifecycleNotifier;
import com.dorrebex.android.toolkit.logic.viewmodel.ViewModelDialogsManager;

import eu.pelravex.android.lifecycle.LifecycleEvent;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public class ViewModelDependencies implements TextStyler {
    @NotNull
    public final DestroyRegistry destroyNotifier;
    @NotNull
    public final Lazy viewModelKey$delegate;
    @NotNull
    public final Lazy lazyRouter$delegate;
    /**
     * Created during construction by registerHandleRestorer, keyed by the saved-state unique name.
     */
    @NotNull
    public final StateRegistry stateHolder;
    @NotNull
    public final LifecycleNotifier lifecycleNotifier;
    @NotNull
    public final Lazy lazyLifecycleOwner$delegate;
    @NotNull
    public final Lazy lazyLifecycleStateNotifier$delegate;
    @NotNull
    public final Lazy lazyCoordinator$delegate;
    @NotNull
    public final FragmentResultRegistry resultManager;
    @NotNull
    public final ViewModelDialogsManager dialogsManager;
    @NotNull
    public final Lazy lazyEventBus$delegate;
    @NotNull
    public final Lazy lazyScheduler$delegate;
    /**
     * Starts as FalseSupplier and is replaced by bindComponent or setIsComponentFinishing. isReady
     * and the event bus read it at call time.
     */
    @NotNull
    public Function0<Boolean> isComponentFinishing;
    @NotNull
    public final BackPressedRegistry backPressHandler;
    @NotNull
    public final Lazy lazyPresenter$delegate;
    /**
     * Never an Activity or a wrapper around one, because the constructor rejects both.
     */
    @NotNull
    public final Context appContext;

    @NotNull
    public final Context getContext() {
        return this.appContext;
    }

    public ViewModelDependencies(@NotNull Context context, @NotNull DestroyRegistry viewModelDestroyNotifier, @NotNull SavedStateHandle savedStateHandle, @NotNull String viewModelKey, @NotNull ViewModel viewModel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewModelDestroyNotifier, "viewModelDestroyNotifier");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(viewModelKey, "viewModelKey");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.appContext = context;
        // A non-null findActivity result means the context is, or wraps, an Activity, and
        // construction fails with IllegalArgumentException. Pass a context that has no Activity
        // behind it.
        if (ContextExtensionsKt.findActivity(this.appContext) != null) {
            throw new IllegalArgumentException("Context cannot be Activity or wrap Activity");
        } else {
            class UniqueNameSupplier extends Lambda<String> implements Function0<String> {
                private final SavedStateHandle savedStateHandle;
                private final String viewModelKey;
                private final ViewModel viewModel;

                UniqueNameSupplier(SavedStateHandle savedStateHandle, String viewModelKey, ViewModel viewModel) {
                    super(0);
                    this.savedStateHandle = savedStateHandle;
                    this.viewModelKey = viewModelKey;
                    this.viewModel = viewModel;
                }

                @NotNull
                public final String invoke() {
                    // the name is kept in the saved state so it stays the same when the state is restored
                    String name = (String)this.savedStateHandle.get("DefaultViewModelLogicDependencies.componentUniqueName");
                    if (name == null) {
                        // For example, key "profile" and hash 41 give "profile-41". Storing the
                        // name means a restored handle yields the same name, even though a
                        // recreated ViewModel has a different hash.
                        name = this.viewModelKey + "-" + this.viewModel.hashCode();
                        this.savedStateHandle.set("DefaultViewModelLogicDependencies.componentUniqueName", name);
                    }

                    return name;
                }
            }

            this.destroyNotifier = viewModelDestroyNotifier;
            // Must be assigned before the registerHandleRestorer call below. That call reads
            // getViewModelKey, so the name is computed during construction.
            this.viewModelKey$delegate = LazyKt.lazyNone((Function0)(new UniqueNameSupplier(savedStateHandle, viewModelKey, viewModel)));
            class NameGeneratorSupplier extends Lambda<NameGenerator> implements Function0<NameGenerator> {
                NameGeneratorSupplier() {
                    super(0);
                }

                @NotNull
                public final NameGenerator invoke() {
                    // Built from the saved-state unique name on the first call to
                    // getNameGenerator.
                    return new NameGenerator(ViewModelDependencies.this.getViewModelKey());
                }
            }

            this.lazyRouter$delegate = LazyKt.lazyNone((Function0)(new NameGeneratorSupplier()));
            this.stateHolder = SavedStateUtil.registerHandleRestorer(savedStateHandle, this.getViewModelKey());
            LifecycleNotifier notifier = new LifecycleNotifier();
            // When the ViewModel's destroy registry fires, DESTROY is dispatched to this notifier.
            // This is the same notifier that bindComponent later passes to bindNotifier.
            viewModelDestroyNotifier.addDestroyListener(() -> onDestroyEvent(notifier));
            this.lifecycleNotifier = notifier;
            class OwnerSupplier extends Lambda<LifecycleOwner> implements Function0<LifecycleOwner> {
                OwnerSupplier() {
                    super(0);
                }

                @NotNull
                public final LifecycleOwner invoke() {
                    // Derived from lifecycleNotifier via toSafeNotifier on first access, then
                    // reused through the Lazy.
                    return LifecycleNotifiersKt.toSafeNotifier(ViewModelDependencies.this.getLifecycleNotifier());
                }
            }

            this.lazyLifecycleOwner$delegate = LazyKt.lazyNone((Function0)(new OwnerSupplier()));
            this.lazyLifecycleStateNotifier$delegate = LazyKt.lazyNone(new LifecycleNotifierSupplier(viewModelDestroyNotifier));

            class ActionsSupplier extends Lambda<OnLifecycleActions> implements Function0<OnLifecycleActions> {
                ActionsSupplier() {
                    super(0);
                }

                @NotNull
                public final OnLifecycleActions invoke() {
                    // Calls getLifecycleAware, so the first call to getLifecycleActions also
                    // creates the started notifier and its destroy listener.
                    return new OnLifecycleActions(ViewModelDependencies.this.getLifecycleAware());
                }
            }

            this.lazyCoordinator$delegate = LazyKt.lazyNone((Function0)(new ActionsSupplier()));
            this.resultManager = new FragmentResultRegistry();
            this.dialogsManager = new ViewModelDialogsManager();
            // The event bus and its destroy listener exist only after getEventBus is first called.
            // If it is never called, destruction emits nothing.
            this.lazyEventBus$delegate = LazyKt.lazyNone(new EventBusSupplier(viewModelDestroyNotifier, this));

            class TypedStoreSupplier extends Lambda<TypedStore> implements Function0<TypedStore> {
                TypedStoreSupplier() {
                    super(0);
                }

                @NotNull
                public final TypedStore invoke() {
                    // createInteractor returns a new HashTypedStore on every call, but the Lazy
                    // keeps the first one, so getTypedStore returns a single shared store.
                    return ViewModelDependencies.this.createInteractor();
                }
            }

            this.lazyScheduler$delegate = LazyKt.lazyNone((Function0)(new TypedStoreSupplier()));
            this.isComponentFinishing = (Function0)FalseSupplier.INSTANCE;
            this.backPressHandler = new BackPressedRegistry();
            // Uses Kotlin's standard lazy, whose default mode synchronizes the first creation
            // across threads.
            this.lazyPresenter$delegate = kotlin.LazyKt.lazy((Function0)PSupplier.INSTANCE);
        }
    }

    @NotNull
    public final TypedStore createInteractor() {
        return (TypedStore)(new HashTypedStore());
    }

    @NotNull
    public ActivityAwaiter getActivityAwaiter() {
        // One ActivityAwaiter per instance, created on first call. bindComponent uses it to
        // observe the activity supplier.
        return (ActivityAwaiter)this.lazyPresenter$delegate.getValue();
    }

    @NotNull
    public LifecycleOwner getLifecycleOwner() {
        return (LifecycleOwner)this.lazyLifecycleOwner$delegate.getValue();
    }

    public int toPixelsInt(@NotNull Number number) {
        // The pixel and colorize methods delegate to TextStyler's shared implementations, passing
        // this instance as the receiver.
        return TextStyler.DefaultImpls.toPixelsInt(this, number);
    }

    @NotNull
    public OnLifecycleActions getLifecycleActions() {
        return (OnLifecycleActions)this.lazyCoordinator$delegate.getValue();
    }

    @NotNull
    public Observable2<Unit> getEventBus() {
        return (Observable2)this.lazyEventBus$delegate.getValue();
    }

    /**
     * The steps run in this order: replay stored result registrations into the new launcher
     * factory, bind the dialogs manager to the owner, link the incoming notifier to
     * lifecycleNotifier, store the finishing check, bind back-press handling, then start observing
     * the activity supplier. The stored check replaces any earlier one, so isReady and the
     * destroy-time event emission follow the most recently bound component.
     */
    public void bindComponent(@NotNull LifecycleOwner owner, @NotNull LifecycleSource lifecycleNotifier, @NotNull LauncherRegistry activityResultLauncherFactory, @NotNull DialogsManager dialogsRequestsManager, @NotNull TaskLauncher backPressedApi, @NotNull Function0<? extends Activity> activityProvider, @NotNull Function0<Boolean> isComponentFinishing) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(lifecycleNotifier, "lifecycleNotifier");
        Intrinsics.checkNotNullParameter(activityResultLauncherFactory, "activityResultLauncherFactory");
        Intrinsics.checkNotNullParameter(dialogsRequestsManager, "dialogsRequestsManager");
        Intrinsics.checkNotNullParameter(backPressedApi, "backPressedApi");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(isComponentFinishing, "isComponentFinishing");
        this.getFragmentResultRegistry().replayRegistrations(owner, activityResultLauncherFactory);
        this.getDialogsManager().bindToScope(owner, dialogsRequestsManager);
        LifecycleNotifierKt.bindNotifier(lifecycleNotifier, this.getLifecycleNotifier());
        this.isComponentFinishing = isComponentFinishing;
        this.getBackPressedRegistry().bindToLifecycle(owner, backPressedApi);
        this.getActivityAwaiter().observeActivity(owner, activityProvider);
    }

    @NotNull
    public CoroutineDispatcher getMainDispatcher() {
        return Dispatchers.getDefault();
    }

    @NotNull
    public Executor getExecutor() {
        return BackgroundExecutor.executor;
    }

    @NotNull
    public CoroutineDispatcher getIoDispatcher() {
        return Dispatchers.getIO();
    }

    public float toPixels(@NotNull Number number) {
        return TextStyler.DefaultImpls.toPixels(this, number);
    }

    @NotNull
    public SpannableString colorize(@NotNull CharSequence sequence, int start, int end, @ColorRes int colorRes) {
        return TextStyler.DefaultImpls.colorize(this, sequence, start, end, colorRes);
    }

    @NotNull
    public SpannableString colorize(@NotNull CharSequence sequence, @ColorRes int colorRes) {
        return TextStyler.DefaultImpls.colorize(this, sequence, colorRes);
    }

    @NotNull
    public final String getViewModelKey() {
        // The first read computes and stores the saved-state name. The constructor already
        // triggers that read.
        return (String)this.viewModelKey$delegate.getValue();
    }

    @NotNull
    public NameGenerator getNameGenerator() {
        return (NameGenerator)this.lazyRouter$delegate.getValue();
    }

    @NotNull
    public FragmentResultRegistry getFragmentResultRegistry() {
        return this.resultManager;
    }

    @NotNull
    public TypedStore getTypedStore() {
        return (TypedStore)this.lazyScheduler$delegate.getValue();
    }

    /**
     * Returns whatever the current finishing check reports, which is false until bindComponent or
     * setIsComponentFinishing installs another supplier.
     */
    public boolean isReady() {
        return (Boolean)this.isComponentFinishing.invoke();
    }

    @NotNull
    public BackPressedRegistry getBackPressedRegistry() {
        return this.backPressHandler;
    }

    @NotNull
    public DestroyRegistry getDestroyNotifier() {
        return this.destroyNotifier;
    }

    @NotNull
    public ViewModelDialogsManager getDialogsManager() {
        return this.dialogsManager;
    }

    @NotNull
    public LifecycleNotifier getLifecycleNotifier() {
        return this.lifecycleNotifier;
    }

    @NotNull
    public LifecycleAware getLifecycleAware() {
        return (LifecycleAware)this.lazyLifecycleStateNotifier$delegate.getValue();
    }

    @NotNull
    public StateRegistry getStateRegistry() {
        return this.stateHolder;
    }

    @NotNull
    public final Function0<Boolean> getIsComponentFinishing() {
        return this.isComponentFinishing;
    }

    /**
     * Swaps the finishing check without a full bindComponent. A null supplier is rejected.
     */
    public final void setIsComponentFinishing(@NotNull Function0<Boolean> isComponentFinishing) {
        Intrinsics.checkNotNullParameter(isComponentFinishing, "<set-?>");
        this.isComponentFinishing = isComponentFinishing;
    }

    /**
     * Called from the destroy listener registered in the constructor, and forwards to
     * dispatchDestroy.
     */
    public static void onDestroyEvent(LifecycleNotifier notifier) {
        dispatchDestroy(notifier);
    }

    /**
     * Sends a single DESTROY event with no STOP before it, unlike the notifier built by
     * LifecycleNotifierSupplier.
     */
    public static final void dispatchDestroy(LifecycleNotifier notifier) {
        notifier.dispatchEvent(LifecycleEvent.DESTROY);
    }

    /**
     * Supplies the ActivityAwaiter for lazyPresenter$delegate. invoke and createPresenter each
     * build a new instance, and the Lazy keeps the first.
     */
    public static final class PSupplier extends Lambda implements Function0 {
        public static final PSupplier INSTANCE = new PSupplier();

        public PSupplier() {
            super(0);
        }

        @NotNull
        public final ActivityAwaiter createPresenter() {
            return new ActivityAwaiter();
        }

        public Object invoke() {
            return new ActivityAwaiter();
        }
    }

    /**
     * Default finishing check: a shared singleton that reports false.
     */
    public static final class FalseSupplier extends Lambda implements Function0 {
        public static final FalseSupplier INSTANCE = new FalseSupplier();

        public FalseSupplier() {
            super(0);
        }

        @NotNull
        public final Boolean getFalse() {
            return false;
        }

        public Object invoke() {
            return Boolean.FALSE;
        }
    }

    public static final class EventBusSupplier extends Lambda<SimpleSubject<Unit>> implements Function0<SimpleSubject<Unit>> {
        public final DestroyRegistry destroyNotifier;
        public final ViewModelDependencies dependencies;

        public EventBusSupplier(DestroyRegistry destroyNotifier, ViewModelDependencies dependencies) {
            super(0);
            this.destroyNotifier = destroyNotifier;
            this.dependencies = dependencies;
        }

        /**
         * Creates the subject and registers its destroy listener in one step, so the listener
         * exists exactly when the bus does.
         */
        @NotNull
        public final SimpleSubject<Unit> invoke() {
            SimpleSubject<Unit> eventBus = new SimpleSubject<Unit>();
            this.destroyNotifier.addDestroyListener(() -> completeEventBus(this.dependencies, eventBus));
            return eventBus;
        }

        /**
         * While the default FalseSupplier is installed, isReady is false and destruction emits
         * nothing. Once bindComponent supplies a check that returns true, destruction emits one
         * Unit.
         */
        public static final void completeEventBus(ViewModelDependencies dependencies, SimpleSubject eventBus) {
            Intrinsics.checkNotNullParameter(dependencies, "this$0");
            Intrinsics.checkNotNullParameter(eventBus, "$eventBus");
            // emits only when the bound component is finishing
            if (dependencies.isReady()) {
                EventBusUtilsKt.emitUnit(eventBus);
            }
        }
    }

    public static final class LifecycleNotifierSupplier extends Lambda<SimpleSafeLifecycleNotifier> implements Function0<SimpleSafeLifecycleNotifier> {
        public final DestroyRegistry destroyNotifier;

        public LifecycleNotifierSupplier(DestroyRegistry destroyNotifier) {
            super(0);
            this.destroyNotifier = destroyNotifier;
        }

        /**
         * Builds a notifier that has already passed ACTIVITY_CREATED and START when it is handed
         * out, so observers added through getLifecycleAware see a started lifecycle from the first
         * access.
         */
        @NotNull
        public final SimpleSafeLifecycleNotifier invoke() {
            LifecycleNotifier notifier = new LifecycleNotifier();
            DestroyRegistry destroyNotifier = this.destroyNotifier;
            notifier.dispatchEvent(LifecycleEvent.ACTIVITY_CREATED);
            notifier.dispatchEvent(LifecycleEvent.START);
            // On ViewModel destruction, STOP is sent before DESTROY, giving observers the stop
            // step before teardown. The listener is registered only if this supplier runs.
            destroyNotifier.addDestroyListener(() -> dispatchStopDestroy(notifier));
            return new SimpleSafeLifecycleNotifier(notifier);
        }

        public static final void dispatchStopDestroy(LifecycleNotifier notifier) {
            notifier.dispatchEvent(LifecycleEvent.STOP);
            notifier.dispatchEvent(LifecycleEvent.DESTROY);
        }
    }
}
