package app.account;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.format.KeyboardUtils;

/**
 * Shows and hides the soft keyboard for a view. Hiding works as in KeyboardUtils.
 */
public final class KeyboardHelper {

    private KeyboardHelper() {
        //static class
    }

    public static void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(view);
    }

    /**
     * Asks for the keyboard on the view, which should hold the focus. Nothing happens when the
     * input method service is missing.
     */
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
