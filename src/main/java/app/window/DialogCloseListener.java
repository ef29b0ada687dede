/*
 * A dialog listener that restarts the app on any dialog event, whichever event or fragment it is
 * given; the int constructor behaves the same as the no-argument one.
 */
package app.window;

import androidx.fragment.app.DialogFragment;

import app.dialog2.DialogListener;
import app.format.AppRestarter;

import eu.pelravex.android.dialog.DialogEvent;

public final class DialogCloseListener implements DialogListener {
    public DialogCloseListener() {}

    @Override
    public final void onDialogEvent(DialogEvent dialogEvent, DialogFragment cVar) {
        AppRestarter.restart();
    }

    public DialogCloseListener(int i) {}
}
