/*
 * Shows a non-cancelable inactivity logout alert and restarts the app when its button reports -1.
 * execute ignores its InactivityStatus argument and always shows the dialog under
 * LOGOUT_DIALOG_TAG through the helper's dialog manager. Dialog events go from the
 * LogoutDialogListener built in the constructor to the static onDialogEvent and then to
 * handleDialogEvent.
 */
package app.inactivity;

import app.action.dispatch.BaseActionResolver;
import app.dialog2.DialogListener;
import app.dialog6.AlertDialogFragment;
import app.format.AppRestarter;
import app.inactivity2.InactivityStatus;
import app.util2.ResourceUtils;
import app.window.ManagerHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import eu.pelravex.android.dialog.ButtonClickedEvent;
import eu.pelravex.android.dialog.DialogEvent;
import eu.pelravex.android.dialog.EventType;
import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.mobilebanking.invest.R;

import org.jetbrains.annotations.NotNull;

public final class LogoutDialog extends BaseActionResolver<InactivityStatus, Boolean, ManagerHolder> {
   @NotNull
   public static final String LOGOUT_DIALOG_TAG = "LOGOUT_DUE_TO_INACTIVITY_DIALOG_TAG";
   @NotNull
   public static final LogoutDialog.LogoutDialogCompanion companion = new LogoutDialog.LogoutDialogCompanion(null);
   @NotNull
   public final DialogListener listener;

   public final void showLogoutDialog() {
      AlertDialogBuilder dialogBuilder = new AlertDialogBuilder();
      dialogBuilder.message = ResourceUtils.getString2(R.string.MSG_INACTIVITY2);
      dialogBuilder.setSubtitleRes(R.string.OK);
      dialogBuilder.cancelable = false;
      this.helper.getManager().getDialogManager().showDialog(LOGOUT_DIALOG_TAG, AlertDialogFragment.newInstance(dialogBuilder), this.listener);
   }

   @Override
   public void execute(@NotNull InactivityStatus caller) {
      this.showLogoutDialog();
   }

   public static final void handleDialogEvent(DialogEvent event, androidx.fragment.app.DialogFragment dialog) {
      // The cast is reached only for BUTTON_CLICKED events; any other event type, or a click on a
      // button other than -1, leaves the app running.
      if (event.getEventType() == EventType.BUTTON_CLICKED && ((ButtonClickedEvent)event).getClickedButton() == -1) {
         AppRestarter.restart();
      }

   }

   public LogoutDialog() {
      // One listener is created per resolver and passed with every showDialog call.
      this.listener = new LogoutDialogListener();
   }

   public static void onDialogEvent(DialogEvent event, androidx.fragment.app.DialogFragment dialog) {
      handleDialogEvent(event, dialog);
   }

   /**
    * Holder class with only constructors; the marker overload calls the private one.
    */
   public static final class LogoutDialogCompanion {
      private LogoutDialogCompanion() {
      }

      public LogoutDialogCompanion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
