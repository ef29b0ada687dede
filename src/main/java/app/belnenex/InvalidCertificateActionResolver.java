/*
 * Handles an invalid-certificate action by resetting stored preferences and showing an information
 * dialog whose positive button logs the user out. execute runs the reset, builds the alert and
 * passes it to the window's dialog manager under DIALOG_TAG with a DialogResultListener, which
 * calls back into logout. ActionResolverMembersInjector must set preferences before execute runs
 * and sessionInfo before logout runs.
 */
package app.belnenex;

import app.action8.CallerPresenter;
import app.dialog2.DialogListener;
import app.dialog6.AlertDialogFragment;
import app.format.AppRestarter;
import app.prefs2.PrefsFactory;
import app.prefsreset.PreferenceReset;
import app.session.ProfileManager;
import app.util3.ResourceUtils;
import app.window.SimpleWindow2;

import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

import javax.inject.Inject;

public class InvalidCertificateActionResolver extends CallerPresenter<InvalidCertificateAction, Void, SimpleWindow2> {
    public static final String DIALOG_TAG = "INVALID_CERTIFICATE_DIALOG_TAG";

    @Inject
    public PrefsFactory preferences;

    @Inject
    public ProfileManager sessionInfo;

    public final DialogListener createDialogListener() {
        return new DialogResultListener(this);
    }

    @Override
    public void execute(InvalidCertificateAction caller) {
        // An exception from the reset is printed and swallowed, so the dialog is still shown.
        try {
            PreferenceReset.reset(preferences);
        } catch (Exception e) {
            e.printStackTrace();
        }

        final String title = ResourceUtils.getString3(R.string.INFORMATION_TITLE);
        final String message = ResourceUtils.getString3(
                eu.pelravex.android.finance.legacy.banking_core_lib.R.string.STATUS_INVALID_CERTIFICATE_MESSAGE);

        final AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = title;
        builder.message = message;
        builder.setSubtitleRes(R.string.OK);

        // The listener holds this resolver, so logout runs on this instance when the positive
        // button is clicked.
        getActionHelper().getManager().getDialogManager()
                .showDialog(DIALOG_TAG, AlertDialogFragment.newInstance(builder), createDialogListener());
    }

    // Clears the session state and restarts the application.
    public final void logout() {
        sessionInfo.updateProfile(null);

        sessionInfo.setReady(false);

        sessionInfo.setCommunicationType(CommunicationType.SERVER);

        // The session fields are reset before the app-level cleanup, and the restart is the final
        // step.
        eMobileBankingApp.getInstance().startInactivityMonitor();
        eMobileBankingApp.getInstance().logoutCleanup();
        AppRestarter.restart();
    }
}
