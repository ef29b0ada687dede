package app.dialog2;

import eu.pelravex.android.dialog.DialogEvent;

import org.jetbrains.annotations.NotNull;

/**
 * Dialogs report events through this; the Dismiss variant also closes the dialog after reporting.
 */
@SuppressWarnings("WeakerAccess")
public interface DialogEventHandler {
    /**
     * Passes the event to the dialog listener.
     *
     * @param event the event that occurred inside dialog.
     */
    void handleEvent(@NotNull DialogEvent event);

    /**
     * Passes the event to the dialog listener and dismisses the dialog.
     *
     * @param event the event that occurred inside dialog.
     */
    void handleEventAndDismiss(@NotNull DialogEvent event);
}
