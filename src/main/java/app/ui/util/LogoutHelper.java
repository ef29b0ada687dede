package app.ui.util;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.mobilebanking.system.configuration.eLogoutMode;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

/**
 * @description Klasa pomocnicza do wylogowywania
 */
public class LogoutHelper
{

    /**
     * Metoda przySone mająca na celu wykonać odpowiednie zadania związane z wylogowaniem się
     * 
     * @param  aActivityController
     */
    public static void prepareLogout(final ActivityController aActivityController)
    {

    }

    /**
     * Metoda przySona mająca na celu wylogowanie się zgodnie ze skonfigurowaną ścieżką
     * 
     * @param  aActivityController
     */
    public static final void performLogout(final ActivityController aActivityController)
    {
        // The controller argument is ignored; the configured logout mode alone decides.
        logout();
    }

    public static void logout()
    {
        eLogoutMode mode = eMobileBankingApp.getStaticConfiguration().getLogoutMode();
        // Only these two modes act.
        switch (mode)
        {
            case LOGOUT_AND_CLOSE_APPLICATION:
                eMobileBankingApp.instance.resetState();
                break;
            case LOGOUT_AND_GOTO_START_ACTIVITY:
                eMobileBankingApp.instance.relaunchRootWindow();
                break;
            // Any other mode logs nothing out and changes no state.
            default:
                break;
        }
    }
}
