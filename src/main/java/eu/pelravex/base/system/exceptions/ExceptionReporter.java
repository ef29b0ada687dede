package eu.pelravex.base.system.exceptions;

import android.util.Log;

import app.error2.ErrorHandler;
import app.error2.TypedException;

/**
 * Short entry points for reporting errors from the UI: report shows the error to the user
 * through ErrorHandler, log only writes it to the log.
 */
public final class ExceptionReporter {
	public static final String TAG = "ExceptionReporter";

	private ExceptionReporter() {
	}

	/**
	 * Shows the exception and saves it, like ErrorHandler.show.
	 */
	public static void report(Throwable aException, int aLocation) {
		ErrorHandler.show(aException, aLocation);
	}

	/**
	 * Shows an error of the given number that has no exception behind it.
	 */
	public static void report(int aErrorNo, int aLocation) {
		ErrorHandler.show(new TypedException(aErrorNo, aLocation), aLocation);
	}

	/**
	 * Shows an error of the given type at the given location.
	 */
	public static void reportCode(int aErrorType, long aLocation) {
		ErrorHandler.show(new TypedException(aErrorType, aLocation), (int) aLocation);
	}

	/**
	 * Writes the exception to the log only; nothing is shown.
	 */
	public static void log(Throwable aException, int aLocation) {
		Log.e(TAG, "Error at location " + aLocation, aException);
	}
}
