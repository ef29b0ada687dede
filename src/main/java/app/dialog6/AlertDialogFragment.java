/*
 * Holds an AlertDialogConfig for a dialog fragment and turns button clicks into ButtonClickedEvent
 * values passed to handleEvent. newInstance gets the fragment through AlertDialogInstance and
 * stores the config in the argument bundle. onCreate then binds the config into dialogContent
 * before any dialog is built, so subclasses can read dialogContent from onCreateDialog onwards.
 */
package app.dialog6;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import app.bundlestate.ParameterBinder;
import app.bundlestate.SaveStateBinder;
import app.dialog2.BaseDialogFragment;

import com.dorrebex.android.toolkit.dialogs.AlertDialogConfig;

import eu.pelravex.android.dialog.ButtonClickedEvent;
import eu.pelravex.utils.annotations.Parameter;
import eu.pelravex.utils.annotations.SaveState;

public class AlertDialogFragment extends BaseDialogFragment {

    @VisibleForTesting
    public static final String DIALOG_CONTENT_ARG_KEY = "DIALOG_CONTENT_TAG";

    /**
     * The same key is used for arguments and saved state, so the binders in onCreate can fill this
     * field from either bundle.
     */
    @Parameter(DIALOG_CONTENT_ARG_KEY)
    @SaveState(DIALOG_CONTENT_ARG_KEY)
    protected AlertDialogConfig dialogContent;

    public static AlertDialogFragment newInstance(AlertDialogConfig config) {
        // The fragment may come from a registered factory or from injection; the config is
        // attached here as an argument in both cases.
        AlertDialogFragment dialog = new AlertDialogInstance(config).alertDialogFragment;
        Bundle args = new Bundle();
        args.putParcelable(DIALOG_CONTENT_ARG_KEY, config);
        dialog.setArguments(args);

        return dialog;
    }

    public AlertDialogConfig getDialogContent() {
        return dialogContent;
    }

    /**
     * Reports the clicked button as a {@link ButtonClickedEvent}.
     */
    public void onButtonClicked(DialogInterface dialog, int which) {
        // which is the DialogInterface button constant, such as BUTTON_POSITIVE.
        handleEvent(new ButtonClickedEvent(which));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() != null) {
            ParameterBinder.restoreParameters(this, getArguments());
        }

        // Restored after the arguments, so after recreation a saved value replaces the argument
        // value.
        if (savedInstanceState != null) {
            SaveStateBinder.restoreAll(this, savedInstanceState);
        }

        // Runs before super.onCreate; dialogContent must be non-null here, or isCancelable throws
        // NullPointerException.
        setCancelable(dialogContent.isCancelable());

        super.onCreate(savedInstanceState);
    }
}
