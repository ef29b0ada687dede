package app.dialog2;

/**
 * Provides a dialog manager to the object.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public interface DialogManagerProvider {
    // Returns the controller used to show dialogs and receive their events.
    DialogController getDialogManager();
}
