/*
 * Handles a MaintenanceResult by showing the response's maintenance message in an alert dialog and
 * then completing with null. The message arrives Base64 encoded; when it is missing or cannot be
 * decoded, execute finishes at once without a dialog. The listener is attached under the instance
 * tag in initialize and passed again to showDialog. It finishes the resolver on whatever dialog
 * event it receives.
 */
package app.maintenance;

import app.converter.Base64Decoder;
import app.action.ResultCallback;
import app.action8.CallerPresenter;
import app.dialog2.DialogListener;
import app.dialog6.AlertDialogFragment;
import app.util2.AppContext;
import app.util2.ResourceUtils;
import app.window.SimpleWindow2;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import com.dorrebex.android.toolkit.dialogs.AlertDialogConfig;
import com.dorrebex.datatypes.Base64;

import eu.pelravex.android.dialog.DialogEvent;
import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.android.finance.legacy.banking_core_lib.R;

/**
 * Maintenance dialog data resolver. Displays a dialog and completes with no data.
 */
public class MaintenanceDialogResolver extends CallerPresenter<MaintenanceResult, Void, SimpleWindow2> {

    /**
     * Ignores both the event and the fragment, so every delivered event ends the resolver.
     */
    public DialogListener dialogEventListener = new DialogListener() {
        @Override
        public void onDialogEvent(DialogEvent event, DialogFragment fragment) {
            onDialogClosed();
        }
    };

    /**
     * Not final, so a subclass can change the title resource.
     */
    @StringRes
    public int getTitleResId() {
        return R.string.MSG_Question;
    }

    @Override
    public void initialize(ResultCallback<Void> callback, SimpleWindow2 window) {
        super.initialize(callback, window);
        // Registers the listener under getInstanceTag() on attach, whether or not execute later shows a
        // dialog.
        getActionHelper().getManager().getDialogManager().attachListener(getInstanceTag(), dialogEventListener);
    }

    @Override
    public void execute(MaintenanceResult data) {
        String title = AppContext.getInstance().getString(getTitleResId());
        String message = decodeBase64(data.getMaintenanceStatus().getMessage());
        if (message == null) {
            // With nothing to show, the resolver completes as if the dialog had been closed.
            onDialogClosed();
        } else {
            // Only the positive label is set here, to the OK string resource.
            AlertDialogConfig builder = new AlertDialogBuilder(title, message);
            builder.positiveButtonLabel = ResourceUtils.getString(R.string.OK);
            AlertDialogFragment dialog = AlertDialogFragment.newInstance(builder);
            // Shown under the same instance tag as the listener attached in initialize.
            getActionHelper().getManager().getDialogManager().showDialog(getInstanceTag(), dialog, dialogEventListener);
        }
    }

    @Nullable
    public static String decodeBase64(@Nullable String base64) {
        // null input returns null without decoding.
        if (base64 != null) {
            try {
                Base64Decoder base64Decoder = new Base64Decoder();
                Base64 decoded = base64Decoder.parse(base64);
                // The decoded bytes become text using the platform default charset.
                return new String(decoded.getBytes());
            } catch (Exception e) {
                // Any parse failure is treated like a missing message, so execute finishes without
                // a dialog.
                return null;
            }
        } else {
            return null;
        }
    }

    public void onDialogClosed() {
        // Completes with null, since the result type is Void.
        finish(null);
    }
}
