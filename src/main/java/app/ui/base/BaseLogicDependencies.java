/*
 * Supplies an ActivityScreen's services for one component that is both a lifecycle owner and a
 * saved-state registry owner. Most services are built on first access through lazyNone and kept in
 * a field, and many chain: the lifecycle source comes from the subclass's createStateManager, the
 * destroy notifier and the safe lifecycle notifier derive from it, and the OnLifecycleActions and
 * dialogs manager use that notifier. The label registers a holder with the state registry the
 * first time it is read. Subclasses supply the lifecycle source, the fragment manager and the
 * attachment check. Coroutine dispatchers and the executor are fixed values, and the text and
 * pixel helpers delegate to ActivityScreen.ActivityScreenKt.
 */
package app.ui.base;

import static app.codec.LazyKt.lazyNone;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.fragment.app.FragmentManager;

import app.activity2.ActivityAccessor;
import app.activity2.ActivityAccessorImpl;
import androidx.savedstate.SavedStateRegistryOwner;
import app.dialog2.DialogListener;
import app.dialog5.DialogsManager;
import app.fragment.FragmentViewDsl;
import app.events4.Observable2;
import app.events4.Predicate;
import app.events4.SimpleSubject;
import app.lifecycle3.LambdaEventListener;
import app.lifecycle3.LifecycleExtensionsKt;
import app.lifecycle3.LifecycleSource;
import app.lifecycle3.TypedStore;
import app.lifecycle3.OnLifecycleActions;
import app.lifecycle3.SavedStateUtil;
import app.menu4.MenuScope;
import app.lifecycle4.DestroyRegistry;
import app.lifecycle4.LifecycleAware;
import app.lifecycle4.StateRegistry;
import app.codec.TaskLauncher;
import app.codec.BackgroundExecutor;
import app.codec.NameGenerator;
import app.view.bind.MainThread;
import app.ui.base.ActivityScreen.ActivityScreenKt.DetailsCallback;

import com.dorrebex.android.toolkit.dialogs.LifecycleAwareDialogsManager;

import eu.pelravex.android.lifecycle.LifecycleEvent;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Base abstract implementation of [ActivityScreen] backed by a component.
 */
public abstract class BaseLogicDependencies<C extends SavedStateRegistryOwner & androidx.lifecycle.LifecycleOwner> implements ActivityScreen {

    @NotNull
    public final C component;

    @NotNull
    public final StateRegistry stateRestorer;

    /**
     * Built from getLabel, so the first read of getErrorHandler also forces componentUniqueName
     * and its registration with the state restorer.
     */
    @NotNull
    public final Lazy dispatchers = lazyNone(() -> new NameGenerator(getLabel()));
    @NotNull
    public final Lazy componentUniqueName = lazyNone(() -> {
        // The holder starts from ComponentNameProvider, which yields the component's class name, a
        // dash and its hashCode.
        UniqueNameHolder holder = new UniqueNameHolder(new ComponentNameProvider(this));
        // The holder is registered under a fixed key before its label is read, so the registry
        // already holds it when the value is first returned.
        getStateRestorer().register("BaseLogicDependencies.componentUniqueName", holder);
        return holder.getLabel();
    });
    /**
     * createStateManager is called on the first getParent call, not in the constructor, so a
     * subclass's own fields are set before it runs.
     */
    @NotNull
    public final Lazy stateManagerLazy = lazyNone(() -> createStateManager(getComponent()));

    /**
     * Reading getEventBus first forces getParent, and so createStateManager.
     */
    @NotNull
    public final Lazy stateHolderLazy = lazyNone(() -> LifecycleExtensionsKt.destroyNotifierFor(this.getParent()));
    @NotNull
    public final Lazy extraStoreLazy = lazyNone(() -> LifecycleExtensionsKt.createSafeLifecycleNotifier(this.getParent()));
    /**
     * Depends on getScheduler, so the first getFeatureFlags call also builds the safe lifecycle
     * notifier and the state manager.
     */
    @NotNull
    public final Lazy nonLifecycledCacheLazy = lazyNone(() -> new OnLifecycleActions(this.getScheduler()));

    /**
     * The first getDialogsManager or getConfig call invokes the abstract getFragmentManager and
     * builds the scheduler chain. Because of that, the subclass must be able to answer these calls
     * by then.
     */
    @NotNull
    public final Lazy dialogsManagerLazy = lazyNone(() -> new LifecycleAwareDialogsManager(
            getFragmentManager(), MainThread.executor,
            getScheduler(),
            getFragmentActivity(), getStateRestorer()));

    // Emits whenever the filtered lifecycle event arrives while the component is attached.
    @NotNull
    public final Lazy lifecycleEventsLazy = lazyNone(() -> {
        SimpleSubject<Unit> subject = new SimpleSubject<>();
        BaseLogicDependencies<C> dependencies = this;
        // The subscription is made once, when getStates is first called; lifecycle events
        // published before that call are not seen.
        Observable2 bus = dependencies.getParent().getLifecycleBus();
        Predicate<LifecycleEvent> stopFilter = LifecycleExtensionsKt.stopFilter;
        // The handler checks isReady for each event it receives, not once at subscription.
        LifecycleEventHandler handler = new LifecycleEventHandler(dependencies, subject);
        // Only events passing LifecycleExtensionsKt.stopFilter reach the handler.
        bus.subscribe(stopFilter, new LambdaEventListener(handler));
        return subject;
    });
    /**
     * The factory is a bound reference with this as receiver; it calls StoreExtensionsKt.storeOf
     * once, on the first getPreferences call.
     */
    @NotNull
    public final Lazy globalNonLifecycledCacheLazy = lazyNone(new NonLifecycledCacheProvider(this));
    /**
     * Like the line above, the factory binds this as receiver; the resulting TaskLauncher is what
     * getRouter returns.
     */
    @NotNull
    public final Lazy backPressedApiLazy = lazyNone(new BackPressedApiProvider(this));
    @NotNull
    public final Lazy resultRegistryLazy = lazyNone(() -> new ActivityAccessorImpl(this));

    public BaseLogicDependencies(@NotNull C component, @NotNull StateRegistry stateRestorer) {
        super();
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(stateRestorer, "stateRestorer");
        this.component = component;
        this.stateRestorer = stateRestorer;

    }

    /**
     * Default-argument constructor. If bit 2 of mask is set, the passed stateRestorer is ignored
     * and a new one is registered on the component. For example, mask 2 uses the restorer made
     * from the component, while mask 0 keeps the given one. The component is cast to C without a
     * check.
     */
    public BaseLogicDependencies(SavedStateRegistryOwner component, StateRegistry stateRestorer, int mask, DefaultConstructorMarker marker) {
        this((C) component, (mask & 2) != 0 ? SavedStateUtil.registerStateRestorer$default(component, null, 1, null) : stateRestorer);
    }

    @Override
    public void setOnKeyboardVisibilityChange(@NotNull View view, @NotNull Function1<? super Boolean, Unit> callback) {
        ActivityScreen.ActivityScreenKt.observeVisibility(this, view, callback);
    }

    @NotNull
    @Override
    public Function1<MenuScope, Unit> getResultCallback() {
        // A new DetailsCallback is created on each call; it is not cached.
        return new DetailsCallback(this);
    }

    @NotNull
    @Override
    public TaskLauncher getRouter() {
        return (TaskLauncher) backPressedApiLazy.getValue();
    }

    @NotNull
    @Override
    public LifecycleSource getParent() {
        return (LifecycleSource) stateManagerLazy.getValue();
    }

    @NotNull
    @Override
    public ActivityAccessor getAnalytics() {
        return (ActivityAccessor) resultRegistryLazy.getValue();
    }

    @NotNull
    @Override
    public androidx.lifecycle.LifecycleOwner getViewModelStore() {
        // Returns the component itself as the LifecycleOwner.
        return component;
    }

    @Override
    public int toPxInt(@NotNull Number number) {
        return ActivityScreen.ActivityScreenKt.toPxInt(this, number);
    }

    @NotNull
    @Override
    public OnLifecycleActions getFeatureFlags() {
        return (OnLifecycleActions) nonLifecycledCacheLazy.getValue();
    }

    @Override
    public void registerCallback(@NotNull FragmentViewDsl dsl) {
        ActivityScreen.ActivityScreenKt.bindWith(this, dsl);
    }

    @NotNull
    @Override
    public Observable2<Unit> getStates() {
        // The first call subscribes the handler to the parent's lifecycle bus; later calls return
        // the same subject.
        return (Observable2) lifecycleEventsLazy.getValue();
    }

    @NotNull
    @Override
    public kotlinx.coroutines.CoroutineDispatcher getMainDispatcher() {
        return kotlinx.coroutines.Dispatchers.getDefault();
    }

    @Override
    public boolean isReady() {
        // LifecycleEventHandler reads this on every event to decide whether to emit.
        return isComponentAttached(component);
    }

    @NotNull
    @Override
    public kotlinx.coroutines.CoroutineDispatcher getIoDispatcher() {
        return kotlinx.coroutines.Dispatchers.getIO();
    }

    @NotNull
    @Override
    public Executor getExecutor() {
        // A single static executor shared by every instance.
        return BackgroundExecutor.executor;
    }

    @NotNull
    @Override
    public NameGenerator getErrorHandler() {
        return (NameGenerator) dispatchers.getValue();
    }

    @Override
    public float toPx(@NotNull Number number) {
        return ActivityScreen.ActivityScreenKt.toPxFloat(this, number);
    }

    @NotNull
    @Override
    public StateRegistry getStateRestorer() {
        return stateRestorer;
    }

    @NotNull
    public final C getComponent() {
        return component;
    }

    @NotNull
    @Override
    public SpannableString colorRange(@NotNull CharSequence sequence, int start, int end, @ColorRes int color) {
        return ActivityScreen.ActivityScreenKt.colorTextRange(this, sequence, start, end, color);
    }

    @NotNull
    public final LifecycleAwareDialogsManager getDialogsManager() {
        return (LifecycleAwareDialogsManager) dialogsManagerLazy.getValue();
    }

    /**
     * Dialog events go to the dialogs manager, which passes them to the listener registered for
     * the dialog's tag.
     */
    @NotNull
    public DialogListener getDialogListener() {
        // Returns the same instance as getConfig, cached by dialogsManagerLazy.
        return getDialogsManager();
    }

    @NotNull
    @Override
    public SpannableString colorText(@NotNull CharSequence sequence, @ColorRes int color) {
        return ActivityScreen.ActivityScreenKt.colorText(this, sequence, color);
    }

    @NotNull
    @Override
    public TypedStore getPreferences() {
        return (TypedStore) globalNonLifecycledCacheLazy.getValue();
    }

    @NotNull
    @Override
    public DestroyRegistry getEventBus() {
        return (DestroyRegistry) stateHolderLazy.getValue();
    }

    @NotNull
    @Override
    public LifecycleAware getScheduler() {
        return (LifecycleAware) extraStoreLazy.getValue();
    }

    @NotNull
    @Override
    public DialogsManager getConfig() {
        return getDialogsManager();
    }

    @NotNull
    @Override
    public String getLabel() {
        // The first call computes the name and registers it with the state restorer.
        return (String) componentUniqueName.getValue();
    }

    /**
     * Called once, on the first getParent call; the result backs the event bus, the scheduler and
     * the lifecycle subject.
     */
    @NotNull
    public abstract LifecycleSource createStateManager(@NotNull C component);

    @NotNull
    public abstract FragmentManager getFragmentManager();

    /**
     * Decides whether lifecycle events are forwarded to getStates subscribers.
     */
    public abstract boolean isComponentAttached(@NotNull C component);

}
