/*
 * Dialog listener that forwards every event and dialog to LogoutDialog.onDialogEvent, which
 * restarts the app on the -1 button.
 */
package app.inactivity;

import app.dialog2.DialogListener;

import eu.pelravex.android.dialog.DialogEvent;

public final class LogoutDialogListener implements DialogListener {
   @Override
   public final void onDialogEvent(DialogEvent event, androidx.fragment.app.DialogFragment dialog) {
      LogoutDialog.onDialogEvent(event, dialog);
   }
}
