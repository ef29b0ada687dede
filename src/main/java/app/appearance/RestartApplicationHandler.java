/*
 * Handles the result of the logout request that the appearance form sends after a theme is saved.
 * onSuccess and onFinish run the same steps. Each decrements the inherited pendingCount, refreshes
 * the application session with false, starts the inactivity monitor, runs logout cleanup and
 * finally restarts the app through AppRestarter.
 */
package app.appearance;

import app.certificate.CommunicationHandler;
import app.communication2.CommunicationContext;
import app.format.AppRestarter;
import app.session.ProfileManager;

import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.model.io.handle.eIDataListener;

import javax.inject.Inject;

public class RestartApplicationHandler extends CommunicationHandler {
    /**
     * This field is filled by a MembersInjector, not by the constructor, and neither callback
     * reads it.
     */
    @Inject
    public ProfileManager sessionInfo;

    public RestartApplicationHandler(ControllerHost activityLevelContract, eIDataListener dataListener) {
        super(activityLevelContract, dataListener);
    }

    @Override
    public void onSuccess(CommunicationContext event) throws Exception {
        pendingCount--;
        eMobileBankingApp application = eMobileBankingApp.getInstance();
        application.refreshSession(false);
        eMobileBankingApp.instance.startInactivityMonitor();
        eMobileBankingApp.instance.logoutCleanup();
        // The restart comes last, after the session refresh and cleanup calls on the application
        // object.
        AppRestarter.restart();
    }

    @Override
    public void onFinish(CommunicationContext event) throws Exception {
        pendingCount--;
        eMobileBankingApp application = eMobileBankingApp.getInstance();
        application.refreshSession(false);
        eMobileBankingApp.instance.startInactivityMonitor();
        eMobileBankingApp.instance.logoutCleanup();
        AppRestarter.restart();
    }
}
