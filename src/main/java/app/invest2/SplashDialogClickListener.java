/*
 * Dialog click listener that forwards every click, with the dialog and button index, to
 * SplashScreen.exitAppOnClick; the int constructor ignores its argument.
 */
package app.invest2;

import android.content.DialogInterface;

import eu.pelravex.mobilebanking.invest.ui.SplashScreen;

public final class SplashDialogClickListener implements DialogInterface.OnClickListener {
    public SplashDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SplashScreen.exitAppOnClick(dialog, which);
    }

    public SplashDialogClickListener(int i) {
    }
}
