package app.dialog2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Contains API for querying dialog state and managing it.
 */
@SuppressWarnings("WeakerAccess")
public interface DialogManagerApi {
    /**
     * @return true if dialog is added to the activity.
     */
    boolean isDialogAdded(@NonNull String tag);

    /**
     * @return the dialog fragment with given tag.
     */
    @Nullable
    DialogFragment findDialog(@NonNull String tag);

    /**
     * Attaches a new dialog listener to given dialog. It will receive the events
     * from the dialog window, including an event that is still waiting for a listener.
     *
     * @param tag      A tag of the opened dialog.
     * @param listener A listener to notify about dialog events.
     */
    void attachListener(@NonNull String tag, @Nullable DialogListener listener);

    /**
     * @return true if the dialog with given tag is currently showing.
     */
    boolean isDialogShowing(@NonNull String tag);

    /**
     * Allows to dismiss dialog programmatically.
     *
     * @param tag dialog tag.
     */
    void dismissDialog(@NonNull String tag);
}
