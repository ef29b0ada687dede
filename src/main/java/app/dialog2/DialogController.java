package app.dialog2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Marks an entity that can show dialog windows.
 */
@SuppressWarnings("WeakerAccess")
public interface DialogController extends DialogListener, DialogManagerApi {
    /**
     * Shows the dialog with given tag.
     *
     * @param tag      Fragment tag
     * @param fragment Dialog fragment
     * @param listener A listener to pass to the dialog window. It can be null, then the listener
     *                 already attached for the tag is used.
     */
    void showDialog(@NonNull String tag, @NonNull DialogFragment fragment, @Nullable DialogListener listener);
}
