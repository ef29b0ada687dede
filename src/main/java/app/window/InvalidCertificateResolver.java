/*
 * Handles an invalid-certificate response. On execute it first applies a cleaning profile to the
 * preferences and then hands over to the base handler. On success it shows an information dialog
 * with an OK button under a fixed tag. The shared DialogCloseListener restarts the app on any
 * event from that dialog. initialize registers the same listener for the tag with the window's
 * dialog manager before any dialog is shown.
 */
package app.window;

import app.action4.ActionHandler;
import app.action.ResultCallback;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory;
import app.dialog2.DialogController;
import app.dialog2.DialogListener;
import app.dialog6.AlertDialogFragment;
import app.format.AppRestarter;
import app.prefs2.PrefsFactory;
import app.profile.CleaningProfile;
import app.util2.ResourceUtils;

import com.dorrebex.android.toolkit.dialogs.AlertDialogConfig;

import eu.pelravex.android.dialog.DialogEvent;
import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.android.finance.legacy.banking_base_lib.R;

import javax.inject.Inject;

public class InvalidCertificateResolver extends ActionHandler<ResponseResultFactory.InvalidCertificateResult, ProcessMode, SimpleWindow2> {
    /**
     * Shared by initialize and onSuccess, so the dialog and its listener are matched by the same
     * tag.
     */
    public static final String DIALOG_TAG = "2edfsd3445x";
    /**
     * The 0 argument has no effect, because both constructors of DialogCloseListener are empty.
     */
    public DialogListener dialogListener = new DialogCloseListener(0);
    @Inject
    public PrefsFactory preferences;

    /**
     * A static form of the same restart, not tied to an instance.
     */
    public static void onDialogClosed(DialogEvent dialogEvent, androidx.fragment.app.DialogFragment cVar) {
        AppRestarter.restart();
    }

    /**
     * preferences must be injected before this runs; clearing is applied as a CleaningProfile.
     */
    public final void requestCertificate() {
        this.preferences.applyProfile(new CleaningProfile());
    }

    @Override
    public void initialize(ResultCallback<ProcessMode> resultCallback, SimpleWindow2 simpleWindow2) {
        super.initialize(resultCallback, simpleWindow2);
        simpleWindow2.getManager().getDialogManager().attachListener(DIALOG_TAG, this.dialogListener);
    }

    @Override
    public void execute(ResponseResultFactory.InvalidCertificateResult invalidCertificateResult) {
        // Preferences are cleared before the base execute, so they are already cleared when the
        // base handler runs.
        requestCertificate();
        super.execute(invalidCertificateResult);
    }

    @Override
    public void onSuccess(ResponseResultFactory.InvalidCertificateResult invalidCertificateResult) {
        AlertDialogConfig config = new AlertDialogBuilder(ResourceUtils.getString2(R.string.INFORMATION_TITLE), ResourceUtils.getString2(R.string.STATUS_INVALID_CERTIFICATE_MESSAGE));
        config.positiveButtonLabel = ResourceUtils.getString2(R.string.OK);
        AlertDialogFragment showDialog = AlertDialogFragment.newInstance(config);
        // The dialog manager comes from the helper's manager, the same path initialize uses on the
        // window it receives.
        DialogController manager = getActionHelper().getManager().getDialogManager();
        manager.showDialog(DIALOG_TAG, showDialog, this.dialogListener);
    }
}
