/*
 * Static dialog helpers: a string lookup through the app-wide context, a test for whether a dialog
 * event is a click on one given button, and a prebuilt cancel-activation alert shown under the
 * caller's request code.
 */
package app.dialogs;

import app.dialog6.AlertDialogFragment;
import app.util2.AppContext;
import app.window.WindowHelper;

import eu.pelravex.android.dialog.ButtonClickedEvent;
import eu.pelravex.android.dialog.DialogEvent;
import eu.pelravex.android.dialog.EventType;
import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.mobilebanking.invest.R;

public final class ConfirmDialogs {

    private ConfirmDialogs(){}

    public static String rString(int stringId){
       return AppContext.getInstance().getString(stringId);
    }

    public static boolean isButtonClicked(DialogEvent event, int clickedButton) {
        // The cast to ButtonClickedEvent happens only after the type check, so any other event
        // type returns false rather than failing the cast.
        if(event.getEventType() == EventType.BUTTON_CLICKED) {
            if (((ButtonClickedEvent) event).getClickedButton() == clickedButton) {
                return true;
            }
        }
        return false;
    }

    public static void showActivationCancelDialog(WindowHelper windowHelper, String requestCode) {
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder();
        // The title is assigned as resolved text, while the subtitle and message are passed as
        // resource ids.
        dialogBuilder.title = rString(R.string.ACTIVATION_CANCEL);
        dialogBuilder.setSubtitleRes(R.string.STR_QUESTION_YES);
        dialogBuilder.setMessageRes(R.string.STR_QUESTION_NO);
        windowHelper.getDialogManager().showDialog(requestCode, AlertDialogFragment.newInstance(dialogBuilder), null);
    }


}
