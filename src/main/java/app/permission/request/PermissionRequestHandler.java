/*
 * Carries out a PermissionRequest and reports a Boolean through the result callback. initialize
 * must run before execute, because it registers a permission-result callback with the navigator
 * and a dialog listener with the dialog manager, both keyed by the instance tag. execute asks the
 * navigator to request whatever permissions are needed. The answer arrives in the callback, which
 * yields true, false, or a settings dialog whose close also yields false.
 */
package app.permission.request;

import app.action8.CallerPresenter;
import app.action.ResultCallback;
import app.dialog2.DialogListener;
import app.dialogs.ConfirmDialogs;
import app.permission.PermissionResultCallback;
import app.permission2.PermissionUtils;
import app.window.ManagerHolder;
import app.window.WindowHelper;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import eu.pelravex.android.dialog.DialogEvent;
import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.android.permissions.PermissionResult;
import eu.pelravex.mobilebanking.invest.R;

public class PermissionRequestHandler extends CallerPresenter<PermissionRequest, Boolean, ManagerHolder> {

    @Override
    public void initialize(final ResultCallback<Boolean> callback, ManagerHolder managerHolder) {
        // Runs first because the registrations below read the action helper and instance tag from
        // it.
        super.initialize(callback, managerHolder);
        getActionHelper().getManager().getNavigator().registerCallback(getInstanceTag(), new PermissionResultCallback() {
            @Override
            public void onPermissionResult(@NonNull String callerId, @NonNull PermissionResult result) {
                WindowHelper manager = getActionHelper().getManager();
                // Outcome order: all granted gives true; otherwise, if any requested permission is
                // permanently denied, the settings dialog is shown and the result waits for it;
                // any other denial gives false at once.
                if (result.areAllGranted()) {
                    deliverResult(true);
                } else if (PermissionUtils.anyPermanentlyDenied((Activity) manager.getContext(), getActionCaller().getPermissions())) {
                    showSettingsDialog(getActionHelper().getManager());
                } else {
                    deliverResult(false);
                }
            }
        });
        // Receives events from the settings dialog, which is shown under the same instance tag.
        getActionHelper().getManager().getDialogManager().attachListener(getInstanceTag(), new DialogListener() {
            @Override
            public void onDialogEvent(DialogEvent event, DialogFragment dialog) {
                WindowHelper manager = getActionHelper().getManager();
                if (ConfirmDialogs.isButtonClicked(event, DialogInterface.BUTTON_POSITIVE)) {
                    openAppSettings(manager);
                }
                // False is delivered for every dialog event, so opening settings still ends this
                // request with false.
                deliverResult(false);
            }
        });
    }

    @Override
    public void execute(PermissionRequest request) {
        getActionHelper().getManager().getNavigator().requestIfNeeded(request.getPermissions(), getInstanceTag());
    }

    public final void openAppSettings(WindowHelper helper) {
        // For a package named com.example.app the URI is package:com.example.app, which opens that
        // app's system details screen.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + helper.getContext().getPackageName()));
        helper.getErrorHandler().launchForResult(getInstanceTag(), intent, null);
    }

    public final void showSettingsDialog(WindowHelper helper) {
        AlertDialogBuilder messageBuilder = new AlertDialogBuilder();
        // The dialog text is the request's permanent-revoked message, which stays null unless
        // withPermanentRevokedMessage was called.
        messageBuilder.message = getActionCaller().getMessage();
        AlertDialogBuilder builder = messageBuilder.setSubtitleRes(R.string.PERMISSION_GO_TO_SETTINGS)
                                                   .setTitleRes(R.string.PERMISSION_SETTINGS_CANCEL_BUTTON);
        // Showing the dialog under the instance tag routes its events to the listener registered
        // in initialize.
        helper.getDialogManager().showDialog(getInstanceTag(), builder.build(), null);
    }
}
