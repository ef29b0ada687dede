package app.ui.util;

/**
 * Main class for handling key presses.
 *
 */
public class KeyHandler {
    /**
     * Checks if key is consumed and may not be
     * passed to regular event handling.
     *
     * @param keyCode - key code
     * @return whether key is consumed
     */
    public static boolean consumesKey(int keyCode) {
        // Always false, so every key goes on to normal event handling.
        return false;
    }

}
