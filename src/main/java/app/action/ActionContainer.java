package app.action;

import androidx.annotation.NonNull;

/**
 * Holds an ActionRegistry to which resolvers and listeners are added.
 */
public interface ActionContainer {

    @NonNull
    ActionRegistry getRegistry();
}
