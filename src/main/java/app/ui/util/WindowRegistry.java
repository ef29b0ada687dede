package app.ui.util;

import app.protocol.ActivityWindowLauncher;
import app.monitor.WindowAction;

import eu.pelravex.mobilebanking.system.eMobileBankingApp;

/**
 * Lookups into the app's window resolver. Int codes are converted to their decimal string, so 42
 * and "42" find the same entry.
 */
public class WindowRegistry {

    /**
     * Finds a concrete view for the action.
     *
     * @param aActionCode action code identifier for the view to find
     * @return window action abstraction with matching identifier or null if not found
     */
    public static WindowAction findWindow(int aActionCode) {
        return WindowRegistry.findWindowById(Integer.toString(aActionCode));
    }

    /**
     * Finds a concrete view for the action.
     *
     * @param aActionCode action code identifier for the view to find
     * @return window action abstraction with matching identifier or null if not found
     */
    public static WindowAction findWindowById(java.lang.String aActionCode) {
        return eMobileBankingApp.getInstance().getWindowManager().getWindowResolver().get(aActionCode);
    }

    /**
     * Finds a concrete view for the action.
     *
     * @param aActionCode action code identifier for the view to find
     * @return window action abstraction with matching identifier or null if not found
     */
    public static ActivityWindowLauncher findActivityStarter(int aActionCode) {
        return WindowRegistry.findActivityStarterById(Integer.toString(aActionCode));
    }

    /**
     * Finds a concrete view for the action.
     *
     * @param aActionCode action code identifier for the view to find
     * @return window action abstraction with matching identifier or null if not found
     */
    public static ActivityWindowLauncher findActivityStarterById(java.lang.String aActionCode) {
        try {
            // Casting null succeeds, so an unregistered code returns null. Only a registered
            // window of another type throws, and the message names the code.
            return (ActivityWindowLauncher) WindowRegistry.findWindowById(aActionCode);
        } catch (ClassCastException e) {
            throw new ClassCastException(String.format("eWindowLaucher for window with id %s is not instance of eActivityStarter", aActionCode));
        }
    }
}
