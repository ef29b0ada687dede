package app.actions;

import app.actions.core.ActionProvider;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes an ActionProvider; implementations must never return null.
 */
public interface ActionProviderOwner {
   @NotNull
   ActionProvider getProvider();
}
