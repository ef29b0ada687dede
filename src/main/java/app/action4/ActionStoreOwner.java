/*
 * Single accessor for an ActionCallerRegistry; ActionStoreViewModel implements it.
 */
package app.action4;

import app.action.ActionCallerRegistry;

import org.jetbrains.annotations.NotNull;

public interface ActionStoreOwner {
    @NotNull
    ActionCallerRegistry getActionStore();
}
