/*
 * Exposes the single ActionProvider2 that the action helpers look up for callbacks.
 */
package app.actions;

import app.action.ActionProvider2;

import org.jetbrains.annotations.NotNull;

public interface ActionProviderOwner {
   @NotNull
   ActionProvider2 getActionProvider();
}
