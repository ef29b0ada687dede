package app.action.dispatch;

import androidx.annotation.NonNull;

import app.action.ActionProvider2;

/**
 * Receives an ActionProvider2 after construction. BaseActionResolver implements it.
 */
public interface ActionProviderHolder {
    /**
     * Sets actionProvider2
     * @param provider provider2 to be set
     */

    void setActionProvider2(@NonNull ActionProvider2 provider);
}
