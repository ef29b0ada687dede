/*
 * Abstract registry that maps a window-id string to its WindowAction. register keys each action by
 * describeId; openWindow builds the same string from the intent's window id and runs the
 * registered action, or hands unknown ids to the subclass's openUnregisteredWindow. Any exception
 * from either path goes to ErrorHandler.rethrow with 132.
 */
package app.protocol;

import app.error2.ErrorHandler;
import app.monitor.WindowAction;
import app.monitor.WindowResolverService;

import eu.pelravex.base.system.eWindowIntent;

import java.util.HashMap;
import java.util.Map;

abstract public class WindowResolver implements WindowResolverService {

    /**
     * Rejestr wykorzystywany w WindowResolver
     */
    public final Map<String, WindowAction> launchers = new HashMap<String, WindowAction>();

    @Override
    public void register(WindowAction launcher) {
        // Registering a second action with the same id replaces the first.
        WindowAction putted = launchers.put(launcher.describeId(), launcher);
    }

    @Override
    public void openWindow(eWindowIntent windowIntent) throws Exception {
        try {
            // Window id 7 becomes the key "7", the form ActivityWindowLauncher.describeId returns.
            if (launchers.containsKey(Integer.toString(windowIntent.getWindowId()))) {
                launchers.get(Integer.toString(windowIntent.getWindowId())).execute(windowIntent);
            } else {
                openUnregisteredWindow(windowIntent);
            }
        } catch (Exception e) {
            ErrorHandler.rethrow(e, 132);
        }
    }

    public abstract void openUnregisteredWindow(eWindowIntent windowIntent) throws Exception;

    @Override
    public WindowAction get(String aWindowCode) {
        // Takes the key string directly and returns null when nothing is registered under it.
        return launchers.get(aWindowCode);
    }

    @Override
    public String getServiceName() {
        return "WINDOW_RESOLVER_SERVICE";
    }
}
