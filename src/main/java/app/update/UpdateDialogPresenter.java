/*
 * Shows an update prompt built from the status in an UpdateCheckCommunication and reacts to the
 * user's answer. initialize must run before execute, because it creates the listener that execute
 * passes to the dialog manager; execute stores the caller, Base64-decodes the status message and
 * shows a yes/no dialog. The listener runs on each dialog event, opens the store page on a
 * positive click, then either kills the application for mode NEW or finishes the presenter on a
 * later handler pass.
 */
package app.update;

import app.action8.CallerPresenter;
import app.dialog6.AlertDialogFragment;
import app.action.ResultCallback;
import app.converter.Base64Decoder;
import app.dialog2.DialogListener;
import app.util2.AppContext;
import app.util2.ResourceUtils;
import app.window.ManagerHolder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;

import com.dorrebex.android.toolkit.dialogs.AlertDialogConfig;
import com.dorrebex.datatypes.Base64;

import eu.pelravex.android.dialog.ButtonClickedEvent;
import eu.pelravex.android.dialog.DialogEvent;
import eu.pelravex.android.dialog.EventType;
import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.android.finance.communication.result.UpdateStatus;
import eu.pelravex.android.finance.legacy.banking_core_lib.R;
import eu.pelravex.android.finance.utils.KillApplicationAction;
import eu.pelravex.utils.annotations.SaveState;

public class UpdateDialogPresenter extends CallerPresenter<UpdateCheckCommunication, Void, ManagerHolder>
{
    public static final String MARKET_URI_PREFIX = "market://details?id=";
    public static final String APP_MARKET_URI_PREFIX = "appmarket://details?id=";
    public static final String GOOGLE_PLAY_PACKAGE = "com.android.vending";
    public static final String HUAWEI_APP_MARKET_PACKAGE = "com.huawei.appmarket";
    public DialogListener dialogListener;

    @SaveState("UPDATE_CALLER")
    protected UpdateCheckCommunication caller;

    public static boolean isPackageInstalled(Context context, String packageName)
    {
        // getPackageInfo throws NameNotFoundException for an unknown package, which is turned into
        // false; any other exception propagates.
        PackageManager pm = context.getPackageManager();
        try
        {
            pm.getPackageInfo(packageName, 0);
            return true;
        }
        catch (PackageManager.NameNotFoundException ignored)
        {
        }
        return false;
    }

    @Override
    public void initialize(ResultCallback<Void> resultCallback, ManagerHolder managerHolder)
    {
        super.initialize(resultCallback, managerHolder);
        dialogListener = createDialogListener();
        getActionHelper().getManager().getDialogManager().attachListener(getInstanceTag(), dialogListener);
    }

    /**
     * Opens application page on Huawei App Market
     */
    public void openHuaweiAppMarket()
    {
        if (isPackageInstalled(getActionHelper().getManager().getContext(), HUAWEI_APP_MARKET_PACKAGE))
        {
            openStore(UpdateDialogPresenter.APP_MARKET_URI_PREFIX);
        }
    }

    /**
     * Opens application page on Google Play
     */
    public void openGooglePlay()
    {
        if (isPackageInstalled(getActionHelper().getManager().getContext(), GOOGLE_PLAY_PACKAGE))
        {
            openStore(UpdateDialogPresenter.MARKET_URI_PREFIX);
        }
    }

    public final void openStore(String storeUri)
    {
        Uri uri = Uri.parse(storeUri + getActionHelper().getManager().getContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActionHelper().getManager().getContext().startActivity(goToMarket);
    }

    public DialogListener createDialogListener()
    {
        return (DialogEvent event, androidx.fragment.app.DialogFragment dialogFragment) ->
        {
            if (event.getEventType() == EventType.BUTTON_CLICKED
                    && ((ButtonClickedEvent) event).getClickedButton() == DialogInterface.BUTTON_POSITIVE)
            {
                onConfirmUpdate();
            }
            // a forced update closes the application
            if (caller.getStatus().getMode() == UpdateStatus.UpdateMode.NEW)
            {
                getActionProvider().execute(new KillApplicationAction());
            }
            else
                scheduleDialogDismiss();
        };
    }

    @Override
    public void execute(UpdateCheckCommunication response)
    {
        this.caller = response;
        //trzeba odkodowac // base64
        String msg = caller.getStatus().getMessage();
        String decoded;
        try
        {
            // Any parse or decode failure is rethrown as IllegalStateException, so a malformed
            // message stops execute before a dialog is shown; the bytes become a string using the
            // platform default charset.
            Base64 base64 = new Base64Decoder().parse(msg);
            decoded = new String(base64.getBytes());
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }

        AlertDialogFragment dialog = createDialog(decoded);
        getActionHelper().getManager().getDialogManager().showDialog(getInstanceTag(), dialog, dialogListener);
    }

    public AlertDialogFragment createDialog(String msg)
    {
        final String title = AppContext.getInstance().getString(R.string.MSG_Question);

        AlertDialogConfig alertDialogConfig = new AlertDialogBuilder(title, msg);
        alertDialogConfig.positiveButtonLabel = ResourceUtils.getString(R.string.STR_QUESTION_YES);
        alertDialogConfig.negativeButtonLabel = ResourceUtils.getString(R.string.STR_QUESTION_NO);

        return AlertDialogFragment.newInstance(alertDialogConfig);
    }

    public void onConfirmUpdate()
    {
        // A confirmation opens only Google Play, and nothing happens if that store app is not
        // installed.
        openGooglePlay();
    }

    public final void scheduleDialogDismiss()
    {
        // finish runs in a later message-loop pass rather than inside the listener, so the dialog
        // callback completes before the presenter ends.
        new Handler().post(new Runnable()
        {
            @Override
            public void run()
            {
                finish(null);
            }
        });
    }
}
