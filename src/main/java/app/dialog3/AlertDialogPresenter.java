/*
 * Shows a one-button alert dialog for a DialogRequest and finishes the presenter when the dialog
 * reports an event. execute stores the request, binds the shared dialogListener under the
 * request's message key, and then builds and shows the dialog; initialize binds the listener again
 * when a stored request is present. The dialog text comes from the request header, with a resource
 * title used when the header title is empty. The listener forwards every dialog event to
 * onDialogClosed, which finishes with a null result.
 */
package app.dialog3;

import app.action.ResultCallback;
import app.action8.CallerPresenter;
import app.dialog2.DialogListener;
import app.dialog5.DialogProvider;
import app.dialog6.AlertDialogFragment;
import app.di.ComponentRegistry;
import app.window.ManagerHolder;

import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;

import com.dorrebex.android.toolkit.dialogs.AlertDialogConfig;

import eu.pelravex.android.dialog.DialogEvent;
import eu.pelravex.android.finance.legacy.banking_core_lib.R;
import eu.pelravex.utils.annotations.SaveState;

import app.util2.ResourceUtils;

public class AlertDialogPresenter extends CallerPresenter<DialogRequest, Void, ManagerHolder> {
    /**
     * Annotated for saving under CALLER_MSG; its message is also the key under which the dialog
     * manager holds the listener and the dialog.
     */
    @SaveState(
            value = "CALLER_MSG"
    )
    protected DialogRequest caller;
    /**
     * One listener instance per presenter, passed to both attachListener and showDialog so both
     * refer to the same object.
     */
    public DialogListener dialogListener = new DialogCloseListener(this);

    public static DialogFragment createDialog(AlertDialogConfig config) {
        return AlertDialogFragment.newInstance(config);
    }

    /**
     * The event and the dialog are ignored: any event reported through the listener ends the
     * presenter with a null result.
     */
    public static void onDialogClosed(AlertDialogPresenter presenter, DialogEvent event, DialogFragment dialog) {
        presenter.finish(null);
    }

    @Override
    public void initialize(ResultCallback<Void> resultCallback, ManagerHolder managerHolder) {
        super.initialize(resultCallback, managerHolder);
        // Null until execute has run; otherwise the listener is bound again under the same message
        // key.
        if (this.caller != null) {
            this.getActionHelper().getManager().getDialogManager().attachListener(this.caller.getMessage(), this.dialogListener);
        }

    }

    @Override
    public void execute(DialogRequest caller) {
        this.caller = caller;
        // The listener is attached before the dialog is shown, under the same message key that
        // showDialog uses.
        this.getActionHelper().getManager().getDialogManager().attachListener(caller.getMessage(), this.dialogListener);
        showRequest(caller);
    }

    /**
     * Builds an AlertDialogConfig from the request header and hands the fragment to the dialog
     * manager, keyed by the request message.
     */
    public void showRequest(final DialogRequest request) {
        AlertDialogConfig config = new AlertDialogConfig();
        config.message = request.getHeaderMessage().getContent();
        String headerTitle = request.getHeaderMessage().getTitle();
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the
        // INFORMATION_TITLE string.
        if (!TextUtils.isEmpty(headerTitle)) {
            config.title = headerTitle;
        } else {
            config.title = ResourceUtils.getString2(R.string.INFORMATION_TITLE);
        }

        config.positiveButtonLabel = ResourceUtils.getString2(eu.pelravex.android.finance.legacy.banking_core_lib.R.string.OK);
        // The first lambda builds the fragment through a DialogProvider from the registry; the
        // second, createDialog, is the fallback given for the default case.
        DialogFragment dialog = ComponentRegistry.applyOrDefault(DialogProvider.class,
                (f) -> f.getFragmentFactory().createFragment(config),
                () -> createDialog(config)
        );
        this.getActionHelper().getManager().getDialogManager().showDialog(request.getMessage(), dialog, this.dialogListener);
    }

}
