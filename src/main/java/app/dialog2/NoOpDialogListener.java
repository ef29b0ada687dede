/*
 * Listener that ignores every event; the int constructor argument is unused, and
 * BaseDialogFragment builds its default listener through it.
 */
package app.dialog2;

import androidx.fragment.app.DialogFragment;

import eu.pelravex.android.dialog.DialogEvent;

public final class NoOpDialogListener implements DialogListener {
    public NoOpDialogListener() {
    }

    public NoOpDialogListener(final int ignored) {
    }

    @Override
    public final void onDialogEvent(final DialogEvent event, final DialogFragment fragment) {

    }
}
