/*
 * Lets an object expose the StateRegistry that it registers saved state with.
 */
package app.lifecycle3;

import app.lifecycle4.StateRegistry;

import org.jetbrains.annotations.NotNull;

public interface StateRestorerOwner {

    @NotNull
    StateRegistry getStateRestorer();
}
