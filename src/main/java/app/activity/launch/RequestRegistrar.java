/*
 * Registers a ResultCallback and returns the integer request code assigned to it.
 */
package app.activity.launch;

import app.activityresult.ResultCallback;

import org.jetbrains.annotations.NotNull;

public interface RequestRegistrar {
    int register(@NotNull ResultCallback resultCallback);
}
