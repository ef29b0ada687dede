/*
 * Hands a FragmentActivity's collaborators to the base dependency class, which holds the activity
 * as its component and supplies getComponent and getDialogsManager. The constructor only wires
 * factories, each given this instance. The getters unwrap the lazy values and cast them, so the
 * first getter call builds the object and later calls return that same one. The fragment manager,
 * lifecycle scope and lifecycle notifier come straight from the activity.
 */
package app.ui.base;

import app.activity.launch.ActivityResultRegistryImpl;
import app.activity.launch.LauncherRegistry;
import app.codec.LazyKt;
import app.dialog2.DialogListener;
import app.lifecycle3.LifecycleSource;
import app.lifecycle4.DestroyRegistry;

import com.dorrebex.android.toolkit.lifecycle.LifecycleNotifiersKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import org.jetbrains.annotations.NotNull;

/**
 * Activity-backed dependencies, the counterpart of FragmentComponents. The view provider, the
 * launcher registry and the destroy registry are built on first access; the window is looked up
 * on each call.
 */
public final class ScreenDependencies extends BaseLogicDependencies<FragmentActivity> {
    /**
     * Holds a lazy whose value getViewProvider casts to a view function.
     */
    @NotNull
    public final Lazy viewProvider;
    @NotNull
    public final Lazy launcherRegistry;
    @NotNull
    public final Function0<Window> windowProvider;
    @NotNull
    public final Lazy destroyRegistry;

    public ScreenDependencies(@NotNull FragmentActivity activity) {
        super(activity, null, 2, null);
        // Raises an exception naming the parameter when activity is null.
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The factories receive this during construction, but the lazies call them only on first
        // getValue, after every field is set.
        this.viewProvider = LazyKt.lazyNone(new ViewProviderFactory(this));
        this.launcherRegistry = LazyKt.lazyNone(new ViewStateFactory(this));
        this.windowProvider = new WindowProvider(this);
        this.destroyRegistry = LazyKt.lazyNone(new DestroyRegistryProvider(this));
    }

    /**
     * getActivity, getContext and getFragmentActivity all return the same component given to the
     * constructor.
     */
    @NotNull
    public FragmentActivity getActivity() {
        return getComponent();
    }

    @Override
    @NotNull
    public Function0<Window> getWindowProvider() {
        return this.windowProvider;
    }

    @Override
    @NotNull
    public LauncherRegistry getLauncherRegistry() {
        // The lazy is untyped, so a factory giving another type would fail here with
        // ClassCastException.
        return (ActivityResultRegistryImpl) this.launcherRegistry.getValue();
    }

    @Override
    @NotNull
    public Function0<View> getViewProvider() {
        return (Function0) this.viewProvider.getValue();
    }

    @Override
    @NotNull
    public LifecycleCoroutineScope getFragmentFactory() {
        // AndroidX cancels this scope when the activity's lifecycle reaches destroyed.
        return LifecycleOwnerKt.getLifecycleScope(getComponent());
    }

    @Override
    @NotNull
    public FragmentManager getFragmentManager() {
        FragmentManager supportFragmentManager = getComponent().getSupportFragmentManager();
        // Throws with the given expression text if the manager came back null.
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        return supportFragmentManager;
    }

    @Override
    public FragmentActivity getContext() {
        return getComponent();
    }

    @Override
    @NotNull
    public LifecycleSource createStateManager(@NotNull FragmentActivity component) {
        Intrinsics.checkNotNullParameter(component, "component");
        return LifecycleNotifiersKt.newActivityNotifier(component);
    }

    /**
     * Same check as FragmentComponents makes for its fragment: whether the activity is finishing.
     */
    @Override
    public boolean isComponentAttached(@NotNull FragmentActivity component) {
        Intrinsics.checkNotNullParameter(component, "component");
        return component.isFinishing();
    }

    @Override
    @NotNull
    public DestroyRegistry getMessageBus() {
        // The first call runs DestroyRegistryProvider, which looks up the registry through this
        // instance's parent.
        return (DestroyRegistry) this.destroyRegistry.getValue();
    }

    @NotNull
    public FragmentActivity getFragmentActivity() {
        return getComponent();
    }

    /**
     * Dialog events of the activity go to the dialogs manager, which passes them to the listener
     * registered for the dialog's tag.
     */
    @NotNull
    public DialogListener getDialogListener() {
        return getDialogsManager();
    }
}
