/*
 * Handles the reply to a logout request: onSuccess and onFinish both call logout. logout sends
 * PopupMessage(1) to the controller, clears the profile, calls startInactivityMonitor and
 * logoutCleanup on the app, acts on the configured logout mode and resets the communication type
 * to SERVER. Neither override calls super, and sessionInfo comes in through the constructor rather
 * than by injection.
 */
package app.changepassword;

import app.certificate.CommunicationHandler;
import app.communication2.CommunicationContext;
import app.session.ProfileManager;
import app.dynamicmenu.PopupMessage;
import app.util3.ErrorLogger;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.mobilebanking.system.configuration.eLogoutMode;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.model.io.handle.eIDataListener;

/**
 * Forma pośrednia do komunikacji dla komunikacji wylogowania.
 *
 *
 */

public class LogoutListener extends CommunicationHandler {

    private ProfileManager sessionInfo;

    public LogoutListener(ControllerHost controller, eIDataListener observer, ProfileManager sessionInfo) {
        super(controller, observer);
        this.sessionInfo = sessionInfo;
    }

    @Override
    public void onSuccess(CommunicationContext event) throws Exception {
        logout();
    }

    @Override
    public void onFinish(CommunicationContext event) throws Exception {
        logout();
    }

    /**
     * Wykonanie wylogowania uzytkownika.
     */
    public void logout() {
        // Decremented on each logout call, so if both onSuccess and onFinish run it drops by two.
        --pendingCount;
        try {
            // A failure to send the message is logged, and the reset below still runs.
            controller.processMessage(new PopupMessage(1));
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        sessionInfo.updateProfile(null);
        eMobileBankingApp.getInstance().startInactivityMonitor();
        eMobileBankingApp.instance.logoutCleanup();
        eLogoutMode mode = eMobileBankingApp.getStaticConfiguration().getLogoutMode();

        switch (mode) {
            case LOGOUT_AND_GOTO_START_ACTIVITY:
                eMobileBankingApp.instance.relaunchRootWindow();
                break;
            case LOGOUT_AND_CLOSE_APPLICATION:
                eMobileBankingApp.instance.resetState();
                break;
            default:
                break;
        }
        sessionInfo.setCommunicationType(CommunicationType.SERVER);  //Restart komunikacji
    }
}
