package app.ui.base;

import static app.toolkit.LazyUtils.lazyNone;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.fragment.app.FragmentManager;

import app.activity2.ActivityAccessor;
import app.activity2.ActivityAccessorImpl;
import app.component.ComponentBase;
import app.dialogs.DialogsManager;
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
import app.state.DestroyNotifier;
import app.lifecycle4.LifecycleAware;
import app.lifecycle4.StateRegistry;
import app.codec.TaskLauncher;
import app.codec.BackgroundExecutor;
import app.codec.NameGenerator;
import app.view.bind.MainThread;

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
public abstract class BaseLogicDependencies<C extends ComponentBase & androidx.lifecycle.LifecycleOwner> implements ActivityScreen {

    @NotNull
    public final C component;

    @NotNull
    public final StateRegistry stateRestorer;

    /**
     * Built on first use from the unique name, so the first read also triggers that name's
     * registration with the state registry.
     */
    @NotNull
    public final Lazy dispatchers = lazyNone(() -> new NameGenerator(getComponentUniqueName()));
    /**
     * Registers the holder with stateRestorer under a fixed key, then returns its label; the lazy
     * runs once, so registration happens at most once per instance.
     */
    @NotNull
    public final Lazy componentUniqueName = lazyNone(() -> {
        UniqueNameHolder holder = new UniqueNameHolder(new ComponentNameProvider(this));
        getStateRestorer().register("BaseLogicDependencies.componentUniqueName", holder);
        return holder.getLabel();
    });
    /**
     * createStateManager is abstract and runs only on first use, so a subclass's own fields are
     * set by then; calling it from this constructor would see them unassigned.
     */
    @NotNull
    public final Lazy stateManagerLazy = lazyNone(() -> createStateManager((C) getComponent()));

    /**
     * Both notifiers come from getLifecycleSource(), so first access to either also creates the
     * state manager.
     */
    @NotNull
    public final Lazy stateHolderLazy = lazyNone(() -> LifecycleExtensionsKt.destroyNotifierFor(this.getLifecycleSource()));
    @NotNull
    public final Lazy extraStoreLazy = lazyNone(() -> LifecycleExtensionsKt.createSafeLifecycleNotifier(this.getLifecycleSource()));
    @NotNull
    public final Lazy nonLifecycledCacheLazy = lazyNone(() -> new OnLifecycleActions(this.getLifecycleAware()));

    /**
     * Needs the fragment manager, the activity and the lifecycle-aware notifier, so it must not be
     * read before the subclass can supply getFragmentManager().
     */
    @NotNull
    public final Lazy dialogsManagerLazy = lazyNone(() -> new LifecycleAwareDialogsManager(
            getFragmentManager(), MainThread.executor,
            getLifecycleAware(),
            getActivityContext(), getStateRestorer()));

    // Emits whenever the filtered lifecycle event arrives while the component is attached.
    @NotNull
    public final Lazy lifecycleEventsLazy = lazyNone(() -> {
        // The bus subscription is made once, on the first read of getLifecycleEvents(). Events
        // that pass the stop filter are forwarded only while isReady() holds.
        SimpleSubject<Unit> subject = new SimpleSubject<>();
        BaseLogicDependencies<C> dependencies = this;
        Observable2 bus = dependencies.getLifecycleSource().getLifecycleBus2();
        Predicate<LifecycleEvent> stopFilter = LifecycleExtensionsKt.stopFilter;
        LifecycleEventHandler handler = new LifecycleEventHandler(dependencies, subject);
        bus.subscribe(stopFilter, new LambdaEventListener(handler));
        return subject;
    });
    /**
     * These wrap function references with this as receiver; their casts need this to be an
     * ActivityScreen, which this class implements.
     */
    @NotNull
    public final Lazy globalNonLifecycledCacheLazy = lazyNone(new NonLifecycledCacheProvider(this));
    @NotNull
    public final Lazy backPressedApiLazy = lazyNone(new BackPressedApiProvider(this));
    @NotNull
    public final Lazy resultRegistryLazy = lazyNone(() -> new ActivityAccessorImpl(this));

    /**
     * Both parameters are checked for null before assignment. No lazy is touched here, so
     * construction creates nothing beyond the two fields.
     */
    public BaseLogicDependencies(@NotNull C component, @NotNull StateRegistry stateRestorer) {
        super();
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(stateRestorer, "stateRestorer");
        this.component = component;
        this.stateRestorer = stateRestorer;

    }

    /**
     * Constructor for default arguments. Bit 2 in mask means stateRestorer was omitted, so one is
     * created from the component. For example, mask 2 ignores the passed value and mask 0 keeps
     * it.
     */
    public BaseLogicDependencies(ComponentBase component, StateRegistry stateRestorer, int mask, DefaultConstructorMarker marker) {
        this((C) component, (mask & 2) != 0 ? SavedStateUtil.createStateRestorer$default(component, null, 1, null) : stateRestorer);
    }

    @Override
    public void onVisibilityChanged(@NotNull View view, @NotNull Function1<? super Boolean, Unit> callback) {
        ActivityScreen.DefaultImpls.onVisibilityChanged(this, view, callback);
    }

    /**
     * A new callback object is built on every call.
     */
    @NotNull
    @Override
    public Function1<MenuScope, Unit> getResultCallback() {
        return new DetailsCallback(this);
    }

    @NotNull
    @Override
    public TaskLauncher getBackPressedApi() {
        return (TaskLauncher) backPressedApiLazy.getValue();
    }

    @NotNull
    @Override
    public LifecycleSource getLifecycleSource() {
        return (LifecycleSource) stateManagerLazy.getValue();
    }

    @NotNull
    @Override
    public ActivityAccessor getActivityAccessor() {
        return (ActivityAccessor) resultRegistryLazy.getValue();
    }

    @NotNull
    @Override
    public androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
        return component;
    }

    @Override
    public int toPx(@NotNull Number number) {
        return ActivityScreen.DefaultImpls.toPx(this, number);
    }

    @NotNull
    @Override
    public OnLifecycleActions getNonLifecycledCache() {
        return (OnLifecycleActions) nonLifecycledCacheLazy.getValue();
    }

    @Override
    public void bindLoader(@NotNull FragmentViewDsl dsl) {
        ActivityScreen.DefaultImpls.bindLoader(this, dsl);
    }

    @NotNull
    @Override
    public Observable2<Unit> getLifecycleEvents() {
        return (Observable2) lifecycleEventsLazy.getValue();
    }

    @NotNull
    @Override
    public kotlinx.coroutines.CoroutineDispatcher getMainDispatcher() {
        return kotlinx.coroutines.Dispatchers.getDefault();
    }

    /**
     * Readiness is the subclass's attachment check; the lifecycle events stream asks it on every
     * incoming event.
     */
    @Override
    public boolean isReady() {
        return isComponentAttached(component);
    }

    @NotNull
    @Override
    public kotlinx.coroutines.CoroutineDispatcher getIoDispatcher() {
        return kotlinx.coroutines.Dispatchers.getIO();
    }

    /**
     * All instances share this static executor.
     */
    @NotNull
    @Override
    public Executor getExecutor() {
        return BackgroundExecutor.EXECUTOR;
    }

    @NotNull
    @Override
    public NameGenerator getNameGenerator() {
        return (NameGenerator) dispatchers.getValue();
    }

    @Override
    public float toPxFloat(@NotNull Number number) {
        return ActivityScreen.DefaultImpls.toPxFloat(this, number);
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
        return ActivityScreen.DefaultImpls.colorRange(this, sequence, start, end, color);
    }

    @NotNull
    public final LifecycleAwareDialogsManager getDialogsManager() {
        return (LifecycleAwareDialogsManager) dialogsManagerLazy.getValue();
    }

    @NotNull
    @Override
    public SpannableString colorText(@NotNull CharSequence sequence, @ColorRes int color) {
        return ActivityScreen.DefaultImpls.colorText(this, sequence, color);
    }

    @NotNull
    @Override
    public TypedStore getPreferences() {
        return (TypedStore) globalNonLifecycledCacheLazy.getValue();
    }

    @NotNull
    @Override
    public DestroyNotifier getDestroyRegistry() {
        return (DestroyNotifier) stateHolderLazy.getValue();
    }

    @NotNull
    @Override
    public LifecycleAware getLifecycleAware() {
        return (LifecycleAware) extraStoreLazy.getValue();
    }

    @NotNull
    @Override
    public DialogsManager getDialogs() {
        return getDialogsManager();
    }

    @NotNull
    @Override
    public String getComponentUniqueName() {
        return (String) componentUniqueName.getValue();
    }

    @NotNull
    public abstract LifecycleSource createStateManager(@NotNull C component);

    @NotNull
    public abstract FragmentManager getFragmentManager();

    public abstract boolean isComponentAttached(@NotNull C component);

}
