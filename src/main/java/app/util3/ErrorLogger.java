package app.util3;

import android.util.Log;

/**
 * Writes errors that are handled in place to the log; nothing is shown to the user.
 */
public final class ErrorLogger {
    public static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    /**
     * True while errors are written, which is the case unless the log level of TAG is set above
     * ERROR.
     */
    public static boolean isEnabled() {
        return Log.isLoggable(TAG, Log.ERROR);
    }

    public static void log(Throwable aException) {
        Log.e(TAG, String.valueOf(aException.getMessage()), aException);
    }

    /**
     * Writes a named value, e.g. log("ICON_NAME", iconId).
     */
    public static void log(String aName, String aValue) {
        Log.e(TAG, aName + ": " + aValue);
    }

    public static void logError(Throwable aException) {
        log(aException);
    }

    public static void logException(Throwable aException) {
        log(aException);
    }
}
