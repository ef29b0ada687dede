/*
 * Creates the WindowHelper for a window from its saved-state bundle and its action resolver
 * factory.
 */
package app.window;

import android.os.Bundle;

import app.action.ActionResolversFactory;

public interface ManagerFactory {
    WindowHelper createManager(SimpleWindow2 simpleWindow2, Bundle bundle, ActionResolversFactory actionResolversFactory);
}
