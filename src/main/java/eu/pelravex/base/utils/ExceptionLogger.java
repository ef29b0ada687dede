package eu.pelravex.base.utils;

import android.util.Log;

/**
 * Writes exceptions that are handled in place to the log; nothing is shown to the user.
 */
public final class ExceptionLogger {
	public static final String TAG = "ExceptionLogger";

	private ExceptionLogger() {
	}

	public static void log(Throwable aException) {
		Log.e(TAG, String.valueOf(aException.getMessage()), aException);
	}
}
