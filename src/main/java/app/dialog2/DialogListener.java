package app.dialog2;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import eu.pelravex.android.dialog.DialogEvent;

/**
 * Receives events from dialog windows.
 */
public interface DialogListener {
    /**
     * Called for an event that occurred inside a dialog window.
     *
     * @param event    The event that occurred inside dialog.
     * @param fragment The dialog fragment that shows the dialog.
     */
    void onDialogEvent(@NonNull DialogEvent event, @NonNull DialogFragment fragment);
}
