/*
 * Creates and wires the ActionViewModel that backs a SimpleWindow's logic. The base class receives
 * two callbacks. The first builds the view model from a key, the base view model and a
 * SavedStateHandle. The second binds the view model's busy switch, result bridge and action
 * registry to the window.
 */
package app.fragment.logic;

import androidx.lifecycle.ViewModelProvider;

import app.action.ActionCallerRegistry;
import app.binding.ActionSink;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.lifecycle.callbacks.ActivityResultBridge;
import app.lifecycle.callbacks.FragmentLogicProvider;
import app.lifecycle.callbacks.SwitchToggle;
import app.lifecycle4.DestroyRegistry;
import app.lifecycle3.LifecycleProvider;
import app.ui.base.LogicFactory;
import app.util2.AppContext;
import androidx.lifecycle.ViewModel;
import app.window.SimpleWindow;

import org.jetbrains.annotations.NotNull;

public final class LogicFragmentProvider<VM extends ViewModel & LifecycleProvider>
    extends FragmentLogicProvider<ActionViewModel, VM> {

    public LogicFragmentProvider(
            @NotNull SimpleWindow simpleFragment,
            @NotNull LogicFactory<? super VM, ? super ActionHost,
                                     ActionSink>
                    logicFactory,
            @NotNull ViewModelProvider.Factory viewModelFactory) {
        super(simpleFragment, simpleFragment.getParent(),
                simpleFragment.getDialogsManager(), logicFactory,
                (vmKey, vm, handle) -> {
                    // The application context comes from the AppContext singleton, the destroy
                    // registry from the base view model cast to LifecycleProvider, and the
                    // executed-actions registry from the window's action store.
                    AppContext context = AppContext.getInstance();
                    Intrinsics.checkNotNullExpressionValue(
                            context, "getInstance(...)");
                    DestroyRegistry destroyRegistry =
                            ((LifecycleProvider)vm)
                                    .getDestroyRegistry();
                    ActionCallerRegistry actionsRegistry =
                            simpleFragment.getActionStore();
                    return new ActionViewModel(context, destroyRegistry, handle, vmKey, vm, actionsRegistry);
                },
                it -> {
                    // The window is passed as the owner in each binding. Busy state goes to the
                    // window's progress manager, the result bridge is bound with the window in
                    // both of its roles, and tagged actions resolve against the window's own
                    // action provider.
                    SwitchToggle stateRegistry = it.stateRegistry;
                    stateRegistry.bindSwitch(simpleFragment,
                            simpleFragment
                                    .getProgressManager());
                    ActivityResultBridge savedStateHandler = it.savedStateHandler;
                    savedStateHandler.bindReturner(simpleFragment, simpleFragment);
                    ActionRegistry actionRegistry = it.actionRegistry;
                    actionRegistry.register(simpleFragment,
                            simpleFragment.getActionProvider());
                    return Unit.INSTANCE;
                }, viewModelFactory);
        // These checks can only come after super(...). simpleFragment is already dereferenced by
        // getParent() in that call, so a null window fails there before it reaches these checks.
        Intrinsics.checkNotNullParameter(
                simpleFragment, "simpleFragment");
        Intrinsics.checkNotNullParameter(
                logicFactory, "logicFactory");
        Intrinsics.checkNotNullParameter(
                viewModelFactory, "viewModelFactory");
    }

    // Default-argument constructor: bit 4 of the mask selects the default view-model factory.
    public LogicFragmentProvider(SimpleWindow simpleFragment, LogicFactory logicFactory,
            ViewModelProvider.Factory viewModelFactory, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4 uses a new NewInstanceFactory even when a viewModelFactory was passed,
        // while mask 0 passes the given factory through unchanged.
        this(simpleFragment, logicFactory,
                (mask & 4) != 0 ? new ViewModelProvider.NewInstanceFactory() : viewModelFactory);
    }
}
