/*
 * Constructor chain onto ExtendedActionProvider: a state name becomes an ActionKey, a WindowHelper
 * is split into its state manager and save controller, and the last constructor forwards
 * everything to the superclass.
 */
package app.action4;

import app.window.WindowHelper;
import app.action.ActionResolversFactory;
import app.action.ActionCallerRegistry;
import app.lifecycle.LifecycleDispatcher;
import app.lifecycle4.StateRegistry;
import app.lifecycle4.DestroyRegistry;

import com.dorrebex.android.actions.impl.ExtendedActionProvider;

public class ActionWrapper<Helper extends DestroyRegistry> extends ExtendedActionProvider<Helper> {

    public ActionWrapper(String stateName, WindowHelper windowHelper,
                         ActionResolversFactory resolversFactory, ActionCallerRegistry actionStore,
                         Helper helper) {
        this(new com.dorrebex.android.actions.ActionKey(stateName),
                windowHelper,
                resolversFactory,
                actionStore,
                helper);
    }

    public ActionWrapper(com.dorrebex.android.actions.ActionKey key, WindowHelper windowHelper,
                         ActionResolversFactory resolversFactory, ActionCallerRegistry actionStore, Helper helper) {
        // windowHelper must be non-null here; its state manager and save controller become the
        // StateRegistry and LifecycleDispatcher arguments.
        this(key,
                windowHelper.getStateManager(),
                windowHelper.getSaveController(),
                resolversFactory,
                actionStore,
                helper);
    }

    public ActionWrapper(com.dorrebex.android.actions.ActionKey key, StateRegistry stateRegistry,
                         LifecycleDispatcher lifecycleOwner, ActionResolversFactory resolversFactory,
                         ActionCallerRegistry actionStore, Helper helper) {
        // The same helper fills two superclass parameters and two others receive null; what those
        // slots mean is decided by ExtendedActionProvider.
        super(key, stateRegistry, lifecycleOwner, resolversFactory, null, null, actionStore, helper, helper);
    }
}
