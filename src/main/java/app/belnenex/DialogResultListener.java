/*
 * Turns dialog events into a logout: a positive-button click calls the resolver's logout, and
 * every other button or event type is ignored.
 */
package app.belnenex;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import app.dialog2.DialogListener;

import eu.pelravex.android.dialog.ButtonClickedEvent;
import eu.pelravex.android.dialog.DialogEvent;

public class DialogResultListener implements DialogListener {

    public final InvalidCertificateActionResolver resolver;

    public DialogResultListener(InvalidCertificateActionResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public void onDialogEvent(DialogEvent dialogEvent, DialogFragment dialog) {
       // Events other than button clicks return here without touching the session.
       if (!(dialogEvent instanceof ButtonClickedEvent)) {
           return;
       }
       final ButtonClickedEvent event = (ButtonClickedEvent) dialogEvent;

       if (event.getClickedButton() == DialogInterface.BUTTON_POSITIVE) {
           resolver.logout();
       }
    }
}
