/*
 * Turns a boolean into a show or hide request for the keyboard inset type; the class keeps no
 * state and cannot be instantiated.
 */
package app.window;

import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import org.jetbrains.annotations.NotNull;

/**
 * Shows or hides the soft keyboard of a window through the window's insets controller.
 */
public final class ImeController {

    private ImeController() {
    }

    public static void applyVisibility(@NotNull Window window, boolean visible) {
        // The controller is tied to this window and its decor view, so the request affects only
        // this window.
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        if (visible) {
            controller.show(WindowInsetsCompat.Type.ime());
        } else {
            controller.hide(WindowInsetsCompat.Type.ime());
        }
    }
}
