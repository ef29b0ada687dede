/*
 * Window base that builds per-window helpers and forwards framework callbacks to them. onCreate
 * sets up the safe lifecycle notifier, the executor that wraps it, the menu host, the result
 * setter and, when one is registered, a progress manager. createActionProvider builds the manager
 * (WindowHelper) from the injected factory and a bundle. Pause, resume, save-state, permission,
 * activity-result and dialog callbacks all reach parts of that manager, so it has to exist before
 * they arrive. The destroy registry is resolved lazily through NotifierFactory, and the wrap and
 * delay methods forward to SafeNotifierDefaults with this window as the source.
 */
package app.window;

import app.action.ActionProvider2;
import app.activity.launch.ActivityResultReceiver;
import app.activity.launch.ResultReceiverProvider;
import app.activityresult.ActivityLauncher;
import app.binding.Action;
import app.binding.CancellableAction;
import app.binding.CancellableConsumer;
import app.binding.Consumer;
import app.bundlestate.SaveStateBinder;
import app.dialog2.DialogListener;
import app.events3.EventBusUtilsKt;
import app.events4.Observable2;
import app.events4.Predicate;
import app.events4.SimpleSubject;
import app.events4.Subject;
import app.format.FragmentTargetValidator;
import app.fragment.FragmentExtensionsKt;
import app.fragments2.Labeled;
import app.fragments2.Receiver;
import app.lifecycle3.DelegatingLifecycleSource;
import app.lifecycle3.LambdaConsumer;
import app.lifecycle3.LifecycleExtensionsKt;
import app.lifecycle3.OnLifecycleActions;
import app.lifecycle3.SafeLifecycleNotifierProvider;
import app.lifecycle3.StateProvider;
import app.lifecycle4.DestroyRegistry;
import app.lifecycle4.LifecycleAware;
import app.menu2.FragmentMenuHost;
import app.menu2.MenuHost;
import app.permission.PermissionCallback;
import app.progress3.ProgressHandle;
import app.progress3.ProgressManagerProvider;
import app.progress3.SimpleWindow2ProgressProvider;
import app.di.ComponentRegistry;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import eu.pelravex.android.dialog.DialogEvent;
import eu.pelravex.android.lifecycle.LifecycleEvent;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SimpleWindow2 extends SimpleWindow implements CallbackHolder, Labeled, DialogListener, ActivityLauncher,
        ProgressManagerProvider, Receiver, PermissionCallback, DestroyRegistry, ActivityResultReceiver, ResultReceiverProvider, DelegatingLifecycleSource,
        SafeLifecycleNotifierProvider, StateProvider, ManagerHolder
{
    /**
     * Null until createActionProvider or setWindowHelper assigns it; getManager returns it
     * unchecked, while setProgressManager tests it before touching the result handler.
     */
    public WindowHelper windowHelper;
    /**
     * Filled by SimpleWindowMembersInjector; createActionProvider reads it through
     * getWindowHelperFactory to build the manager.
     */
    @Inject
    public ManagerFactory windowHelperFactory;
    /**
     * Created in onCreate with the theme's animation flag; returnResult, setResultCode and
     * finishWithResult all end up calling it.
     */
    public FragmentResultSetter resultHelper;
    /**
     * onCreate assigns the same FragmentMenuHost that it registers with the activity as a menu
     * provider.
     */
    public MenuHost menuManager;
    /**
     * Built in onCreate from the parent's lifecycle; getNotifier returns it and the executor below
     * is constructed around it.
     */
    public LifecycleAware safeLifecycleNotifier;
    /**
     * Created in onCreate from getNotifier, so getExecutor returns null before onCreate has run.
     */
    public OnLifecycleActions lifecycleAwareExecutor;
    @NotNull
    public final Lazy notifier$delegate = LazyKt.lazy(new NotifierFactory(this));
    @NotNull
    public final Subject<Unit> resultChannel = new SimpleSubject<>();

    @Override
    @NotNull
    public WindowHelper getManager() {
        return this.windowHelper;
    }

    public void setWindowHelper(@NotNull WindowHelper value) {
        this.windowHelper = value;
    }

    public final void setMenuManager(@NotNull MenuHost menuManager) {
        this.menuManager = menuManager;
    }

    @NotNull
    public final MenuHost getMenuManager() {
        return this.menuManager;
    }

    /**
     * Order matters here: the notifier must be set before the executor that wraps it, and the
     * result setter needs a context to read its theme flag.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Exact-class check: a plain SimpleWindow2 skips WindowStateHelper, while any subclass
        // restores from its arguments and the saved bundle before super.onCreate runs.
        if (!this.getClass().equals(SimpleWindow2.class)) {
            WindowStateHelper.restoreWindowState(this, this.getArguments(), savedInstanceState);
        }

        super.onCreate(savedInstanceState);
        // getNotifier reads this field, so it has to be assigned before the OnLifecycleActions
        // below is created.
        this.setSafeLifecycleNotifier(LifecycleExtensionsKt.createSafeLifecycleNotifier(this.getParent()));
        Observable2<LifecycleEvent> lifecycleBus = this.getParent().getLifecycleBus();
        // Only events that pass this filter reach the handler, so the removing-or-finishing check
        // runs on stop events.
        Predicate<LifecycleEvent> stopFilter = LifecycleExtensionsKt.stopFilter;

        // Emits on the states channel once the window is being removed or its activity is finishing.
        class LifecycleHandler implements Function1 {
            /**
             * Bridges the untyped Function1 call to handle and returns Unit, as the Kotlin
             * function type expects.
             */
            @Override
            public Object invoke(Object event) {
                handle((LifecycleEvent) event);
                return Unit.INSTANCE;
            }

            public final void handle(LifecycleEvent event) {
                // A stop where the window is neither being removed nor finishing emits nothing on
                // the states subject.
                if (FragmentExtensionsKt.isRemovingOrFinishing(SimpleWindow2.this)) {
                    EventBusUtilsKt.emitUnit(SimpleWindow2.this.getStates());
                }

            }
        }

        LifecycleHandler handler = new LifecycleHandler();
        lifecycleBus.subscribe(stopFilter, new LambdaConsumer(handler));
        this.setLifecycleAwareExecutor(new OnLifecycleActions(this.getNotifier()));
        FragmentMenuHost menuHost = new FragmentMenuHost(this);
        this.menuManager = menuHost;
        // isAnimationEnabledAfterResult reads the theme through requireContext, so this line needs
        // the window to be attached.
        this.resultHelper = new FragmentResultSetter(this, this.isAnimationEnabledAfterResult());
        // The progress provider is optional: when the registry returns null, no progress manager
        // is set here.
        SimpleWindow2ProgressProvider provider = ComponentRegistry.get(SimpleWindow2ProgressProvider.class);
        if (provider != null) {
            // provide() yields a function that builds the ProgressHandle for this window;
            // setProgressManager then passes it to the result handler only if the manager already
            // exists.
            this.setProgressManager(provider.provide().invoke(this));
        }

        // Passing this window as the lifecycle owner lets the activity drop the menu provider once
        // this window's lifecycle is destroyed.
        this.requireActivity().addMenuProvider(menuHost, this);
    }

    /**
     * Both listener methods go through getDestroyRegistry, so the first of them resolves the lazy
     * event bus.
     */
    @Override
    public void addDestroyListener(@NotNull DestroyListener listener) {
        this.getDestroyRegistry().addDestroyListener(listener);
    }

    @Override
    public void removeDestroyListener(@NotNull DestroyListener listener) {
        this.getDestroyRegistry().removeDestroyListener(listener);
    }

    /**
     * create sets an empty arguments Bundle on the given instance and returns it, so getArguments
     * is non-null for it, for example when onCreate passes the arguments to WindowStateHelper.
     */
    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final <T extends SimpleWindow2> T create(@NotNull T newInstance) {
            newInstance.setArguments(new Bundle());
            return newInstance;
        }
    }

    @NotNull
    public static final SimpleWindow2.Companion Companion = new SimpleWindow2.Companion();

    public SimpleWindow2(@LayoutRes int layoutId) {
        super(layoutId);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after super, once the activity exists, and before the lifecycle helper is told the
        // activity was created, which its dispatcher passes on through onStop.
        FragmentTargetValidator.requireSameFragmentManager(this);
        this.getManager().getSaveController().onStop();
    }

    public final void setResultHelper(@NotNull FragmentResultSetter resultHelper) {
        this.resultHelper = resultHelper;
    }

    public SimpleWindow2() {
    }

    /**
     * The null check lets this run from onCreate before the manager exists; once
     * createActionProvider builds it, that method pushes the current progress manager itself.
     */
    @Override
    public void setProgressManager(@NotNull ProgressHandle value) {
        super.setProgressManager(value);
        if (this.windowHelper != null)
            getManager().getResultHandler().setCommunicationMode(this.getProgressManager(), null);
    }

    @Override
    @NotNull
    public ProgressHandle getProgressManager() {
        return super.getProgressManager();
    }

    /**
     * The options bundle goes straight to the fragment's three-argument startActivityForResult;
     * startActivityForResult2 below reaches it with null options.
     */
    @Override
    public void startActivityForResultWithOptions(@NotNull Intent intent, int req, @Nullable Bundle options) {
        this.startActivityForResult(intent, req, options);
    }

    @Override
    public void startActivityForResult2(@NotNull Intent intent, int requestCode) {
        this.startActivityForResultWithOptions(intent, requestCode, null);
    }

    /**
     * Checks against the hosting activity, so requireActivity throws IllegalStateException when
     * the window is not attached.
     */
    @Override
    public int checkSelfPermission(@NotNull String permission) {
        return ContextCompat.checkSelfPermission(this.requireActivity(), permission);
    }

    @Override
    @NotNull
    public DestroyRegistry getDestroyRegistry() {
        // The cast is needed because the Lazy field is raw; the value is the event bus returned by
        // NotifierFactory.
        return (DestroyRegistry) this.notifier$delegate.getValue();
    }

    /**
     * Replaces any earlier manager with a new one built from the bundle and the resolver factory
     * set by the members injector, then connects the current progress manager to the new result
     * handler before returning its action provider.
     */
    @Override
    @NotNull
    public ActionProvider2 createActionProvider(@Nullable Bundle bundle) {
        this.setWindowHelper(this.getWindowHelperFactory().createManager(this, bundle, getAppActionResolversFactory()));

        this.getManager().getResultHandler().setCommunicationMode(this.getProgressManager(), null);
        return this.getManager().getActionProvider();
    }

    /**
     * Reads a single boolean theme attribute at index 0, which is false when the theme does not
     * set it, and recycles the TypedArray once the value is read.
     */
    public final boolean isAnimationEnabledAfterResult() {
        int[] attrs = {eu.pelravex.android.finance.legacy.banking_core_lib.R.attr.enableAnimationAfterActionResult};
        TypedArray array = this.requireContext().obtainStyledAttributes(attrs);
        boolean enabled = array.getBoolean(0, false);
        array.recycle();
        return enabled;
    }

    /**
     * SaveStateBinder.saveAll writes into outState first, then the manager's state manager adds
     * its entries to the same bundle.
     */
    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        SaveStateBinder.saveAll(this, outState);
        this.getManager().getStateManager().saveToBundle(outState);
    }

    /**
     * The save controller pauses before the superclass pause and resumes after the superclass
     * resume, so it is active only while the superclass counts as resumed.
     */
    @Override
    public void onPause() {
        this.getManager().getSaveController().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.getManager().getSaveController().onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NotNull String[] permissions, @NotNull int[] grantResults) {
        this.getManager().getNavigator().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the superclass has handled it, every activity result is also passed to the
        // manager's error handler.
        this.getManager().getErrorHandler().handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDialogEvent(@NotNull DialogEvent event,
                              @NotNull DialogFragment dialogFragment) {
        super.onDialogEvent(event, dialogFragment);
        getManager().getDialogManager().onDialogEvent(event, dialogFragment);
    }

    /**
     * Both result setters end the window through finishWithResult; setResultCode sends no Intent.
     */
    @Override
    public void returnResult(int resultCode, @Nullable Intent data) {
        this.finishWithResult(resultCode, data);
    }

    @Override
    public void setResultCode(int resultCode) {
        this.finishWithResult(resultCode, null);
    }

    @Override
    @NotNull
    public LifecycleAware getNotifier() {
        return this.safeLifecycleNotifier;
    }

    @Override
    @NotNull
    public OnLifecycleActions getExecutor() {
        return this.lifecycleAwareExecutor;
    }

    public void setSafeLifecycleNotifier(@NotNull LifecycleAware safeLifecycleNotifier) {
        this.safeLifecycleNotifier = safeLifecycleNotifier;
    }

    public void setLifecycleAwareExecutor(@NotNull OnLifecycleActions lifecycleAwareExecutor) {
        this.lifecycleAwareExecutor = lifecycleAwareExecutor;
    }

    @Override
    @Nullable
    public LifecycleEvent getCurrentEvent() {
        // The current event and the lifecycle bus both come from LifecycleDelegates, with this
        // window as the source.
        return LifecycleDelegates.currentEvent(this);
    }

    @Override
    @NotNull
    public Observable2<LifecycleEvent> getLifecycleBus() {
        return LifecycleDelegates.lifecycleBus(this);
    }

    @Override
    @NotNull
    public <T> Consumer<T> wrapFlow(@NotNull Consumer<T> consumer) {
        // The wrap and delay methods from here on forward to SafeNotifierDefaults with this window
        // as the source; the delay variants take either a fixed millisecond delay or a Function0
        // that yields one, and return a cancellable handle.
        return SafeNotifierDefaults.wrapSafeFlow(this, consumer);
    }

    @Override
    @NotNull
    public Action wrapRunnable(@NotNull Action runnable) {
        return SafeNotifierDefaults.wrapDeferred(this, runnable);
    }

    @Override
    @NotNull
    public <T> CancellableConsumer<T> delayFlow(@NotNull Consumer<T> consumer, long millis) {
        return SafeNotifierDefaults.delayGenericBy(this, consumer, millis);
    }

    @Override
    @NotNull
    public <T> CancellableConsumer<T> delayFlowBy(@NotNull Consumer<T> consumer, @NotNull Function0<Long> millis) {
        return SafeNotifierDefaults.delayGenericUsing(this, consumer, millis);
    }

    @Override
    @NotNull
    public Function0<Unit> wrapAction(@NotNull Function0<Unit> block) {
        return SafeNotifierDefaults.wrapSafeAction(this, block);
    }

    @Override
    @NotNull
    public CancellableAction delayAction(@NotNull Function0<Unit> block, long delay) {
        return SafeNotifierDefaults.delayBy(this, block, delay);
    }

    @Override
    @NotNull
    public CancellableAction delayRunnableBy(@NotNull Action block, @NotNull Function0<Long> delay) {
        return SafeNotifierDefaults.delayByMs(this, block, delay);
    }

    @Override
    @NotNull
    public CancellableAction delayRunnable(@NotNull Action block, long delay) {
        return SafeNotifierDefaults.delayBySource(this, block, delay);
    }

    @Override
    @NotNull
    public Subject<Unit> getStates() {
        return this.resultChannel;
    }

    @Override
    public void addLifecycleObserver(@NotNull LifecycleAware.LifecycleObserver listener) {
        // Observers are added and removed through SafeNotifierDefaults rather than a list held by
        // this window.
        SafeNotifierDefaults.addListenerSafe(this, listener);
    }

    @Override
    public void removeLifecycleObserver(@NotNull LifecycleAware.LifecycleObserver listener) {
        SafeNotifierDefaults.removeListenerSafe(this, listener);
    }

    @NotNull
    public final ManagerFactory getWindowHelperFactory() {
        return this.windowHelperFactory;
    }

    public final void setWindowHelperFactory(@NotNull ManagerFactory windowHelperFactory) {
        this.windowHelperFactory = windowHelperFactory;
    }

    @NotNull
    public final FragmentResultSetter getResultHelper() {
        return this.resultHelper;
    }

    @Override
    public void finishWithResult(int resultCode, @Nullable Intent data) {
        // Goes through getResultHelper, which returns null before onCreate has created the result
        // setter.
        this.getResultHelper().finishWithResult(resultCode, data);
    }

    @Override
    @NotNull
    public String getLabel2() {
        // Gives the Labeled interface the label supplied by the superclass.
        return this.getLabel();
    }
}
