package app.action.dispatch;

import androidx.annotation.NonNull;

import app.action.Action2;
import app.action.ActionProvider2;
import app.lifecycle4.DestroyRegistry;

/**
 * Base class for action resolvers that keeps the assigned action provider and destroy registry.
 */
public abstract class BaseActionResolver<CALLER extends Action2<RESULT>, RESULT, HELPER> extends AbstractActionHandler
        <CALLER, RESULT, HELPER> implements ActionProviderHolder, ActionEventHandler {

    /**
     * Both fields stay null until setActionProvider2 and onActionEvent are called, and the getters
     * return null until then.
     */
    public ActionProvider2 actionProvider2;
    public DestroyRegistry binder;

    /**
     * Set ActionProvider for this ActionResolver.
     * @param provider provider to be set
     */
    @Override
    public void setActionProvider2(@NonNull ActionProvider2 provider) {
        // Replaces any provider set earlier.
        this.actionProvider2 = provider;
    }

    /**
     * Get ActionProvider associated with actionResolver
     * @return ActionProvider associated with actionResolver
     */
    public ActionProvider2 getActionProvider() {
        return this.actionProvider2;
    }

    /**
     * Get DestroyRegistry assigned to this resolver.
     * @return DestroyRegistry assigned to this resolver
     */
    public DestroyRegistry getBinder() {
        return this.binder;
    }

    @Override
    public void onActionEvent(DestroyRegistry binder) {
        // Each event replaces the stored registry.
        this.binder = binder;
    }
}
