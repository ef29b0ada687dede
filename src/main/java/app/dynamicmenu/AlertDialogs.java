/*
 * Static helper that builds a titled one-button AlertDialog through AlertDialog.Builder; the
 * caller shows it and handles the click.
 */
package app.dynamicmenu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds simple one-button alert dialogs for menu actions. The dialog is returned unshown.
 */
public final class AlertDialogs {

    private AlertDialogs() {
    }

    public static AlertDialog createAlertDialog(Context context, String title, String message, String buttonLabel,
            DialogInterface.OnClickListener buttonListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        // The single positive button runs buttonListener; the builder sets no negative or neutral
        // button.
        builder.setPositiveButton(buttonLabel, buttonListener);
        return builder.create();
    }
}
