/*
 * Builds a new RepositoryManager on each call, so each window receives its own helper with its own
 * dialog, state and result handling.
 */
package app.window;

import android.os.Bundle;

import app.action.ActionResolversFactory;

public class ManagerFactoryImpl implements ManagerFactory {
    @Override
    public WindowHelper createManager(SimpleWindow2 simpleWindow2, Bundle bundle, ActionResolversFactory actionResolversFactory) {
        return new RepositoryManager(simpleWindow2, bundle, actionResolversFactory);
    }
}
