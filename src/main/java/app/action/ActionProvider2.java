package app.action;

import androidx.annotation.NonNull;

/**
 * Runs callers and gives out their action slots; resolvers are registered on it as on any
 * ActionRegistry.
 */
public interface ActionProvider2 extends ActionProvider, ActionRegistry {

    /**
     * Runs the caller in the default slot of its class and returns that slot.
     */
    @NonNull
    <CALLER extends Action2<RESULT>, RESULT> Action<CALLER, RESULT> execute(@NonNull CALLER caller);

    /**
     * Returns the default slot of the caller class.
     */
    @NonNull
    <CALLER extends Action2<RESULT>, RESULT> Action<CALLER, RESULT> forAction(@NonNull Class<CALLER> callerClass);

    /**
     * Returns a child provider under the given name; it shares resolvers and environment.
     */
    @NonNull
    ActionProvider2 getChild(@NonNull String name);

    @NonNull
    ActionContext getEnvironment();
}
