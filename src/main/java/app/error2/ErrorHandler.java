package app.error2;

import app.format.AppRestarter;
import app.network.ServiceException;
import app.network.StatusCodeException;
import app.util3.ResourceUtils;
import app.util3.StackTraceUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import eu.pelravex.base.mobilebanking.ui.base.ActivityControllerStack;
import eu.pelravex.base.mobilebanking.ui.base.CloseMessage;
import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.system.eApplicationLaunchMode;
import eu.pelravex.base.system.exceptions.ErrorActivity;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

import java.io.File;
import java.lang.reflect.Field;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.conn.ConnectTimeoutException;

public class ErrorHandler {
	// action after clicking 'OK'
	public final static int ACTION_NONE = 0;
	/**
	 * These values are read by ErrorDialogClickListener; ACTION_NONE and any unlisted value do
	 * nothing when OK is clicked.
	 */
	public final static int ACTION_CLOSE = 1;
	public final static int ACTION_EXIT = 2;
	public final static int ACTION_RUN = 3;
	// base of the numbers in error code
	public static final int RADIX = 35;
	// digits used in error numbers
	public static final char[] DIGITS = {'1', '2', '3', '4', '5', '6', '7', '8',
		'9', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M',
		'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
	/**
	 * Path to the last crash report file
	 */
	public static String CRASH_REPORT_PATH = Environment
			.getExternalStorageDirectory() + File.separator + "crashReport.eld";
	/*********************************************************************/
	/************************* Array handling ****************************/
	/*********************************************************************/
	/**
	 * Array of saved error. Errors from all managers are stored here.
	 */
	public static ArrayList<TypedException> pendingErrors = new ArrayList<TypedException>();

	/**
	 * Adds error to pending errors (errors to send via email).
	 * 
	 * @param aError
	 *            Error to save
	 */
	public static void saveError(TypedException aError, long aErrorLocation) {
		// The location is not stored; only the exception is kept.
		addError(aError, aErrorLocation);
	}

	/**
	 * Removes all errors from the array of pending errors.
	 * 
	 */
	public static void clearErrors() {
		// pendingErrors is a static list shared by all callers and grows until this is called.
		pendingErrors.clear();
	}

	/**
	 * Changes integer to string by Base-35. Used in error code.
	 * 
	 * @param aInt
	 *            Integer to encode
	 * @return Encoded string
	 */
	public static String encodeBase35(long aInt) {
		StringBuffer iBuff = new StringBuffer();

		do {
			// Digits come out least significant first and DIGITS has no '0', so 0 encodes as "1",
			// 35 as "12" and 36 as "22". aInt must be non-negative, since a negative remainder
			// would index outside DIGITS.
			iBuff.append(DIGITS[(int) (aInt % RADIX)]);
			aInt /= RADIX;
		} while (aInt > 0);

		return iBuff.toString();
	}

	/**
	 * Collects details about the program run. All details about device are
	 * included.
	 * 
	 * @return All device details
	 */
	public static StringBuffer getSystemInfo() {
		StringBuffer o = new StringBuffer();

		eMobileBankingApp iApp = eMobileBankingApp.getInstance();

		// prepare application data
		o.append("********* APP ********\n");
		o.append("Package name: ");
		o.append(iApp.getPackageName());
		o.append("\n");
		o.append("Version: ");
		o.append(iApp.getVersionName());
		o.append("\n");

		o.append("********* SYSTEM ********\n");
		// Any reflection failure is swallowed, leaving this section partial while the rest of the
		// report is still built.
		try {
			// For static fields the instance passed to get is ignored.
			Field[] fields = Build.class.getFields();
			Build build = new Build();
			for (Field field : fields) {
				o.append(field.getName());
				o.append(": ");
				o.append(field.get(build));
				o.append("\n");
			}

			fields = Build.VERSION.class.getFields();
			Build.VERSION version = new Build.VERSION();
			for (Field field : fields) {
				o.append(field.getName());
				o.append(": ");
				o.append(field.get(version));
				o.append("\n");
			}
		} catch (Exception ex) {
		}

		String iAppInfo = null;
		if (!TextUtils.isEmpty(iAppInfo)) {
			o.append("\n********* APPLICATION INFO ********\n\n");
			o.append(iAppInfo);
			o.append("\n\n");
		}

		o.append("\n********* LOGCAT ********\n\n");
		o.append("Check attachment.\n");

		return o;
	}

	/**
	 * Appends error's stacktrace and error message to message.
	 * 
	 * @return display message.
	 */
	public static String appendDebugInfo(String inBefore, TypedException aE) {
		// Debug text is the formatted message, a header, the exception name and its full stack
		// trace.
		return new StringBuilder(inBefore).append("\n--DEBUG INFO-").append("Message:\n")
		.append(aE.getName()).append(": ")
		.append(StackTraceUtils.stackTraceToString(aE)).toString();
	}

	/**
	 * Formats error code. The error code is formatted as following:
	 * X[type]-[error location]-[display location]
	 * 
	 * @return Formatted error code
	 */
	public static String formatErrorCode(long initiatorNo, long errorNo,
			long locationNo) {
		// Example: formatErrorCode(0, 35, 36) gives "X1-12-22".
		return String.format("X%s-%s-%s", encodeBase35(initiatorNo),
				encodeBase35(errorNo), encodeBase35(locationNo));
	}

	/**
	 * Gets error code from TypedException object (by formatErrorCode
	 * method).
	 * 
	 * @return Error code
	 */
	public static String errorCodeOf(TypedException aE, int aErrorLocation) {
		return formatErrorCode(aE.getType(), aE.getErrorLocation(),
				aErrorLocation);
	}

	/**
	 * Returns list of unsent errors.
	 * 
	 * @return list of pending errors (errors to send via email)
	 */
	public static List<TypedException> getErrors() {
		// Returns the live static list, not a copy.
		return pendingErrors;
	}

	/**
	 * Private constructor to prevent instantiation.
	 * 
	 */
	private ErrorHandler() {
	}

	public static String getErrorMessage(TypedException aException,Context aContext) {

		// The returned strings are used as format strings with one %s argument holding the general
		// code and the formatted error code.
		int errcode = aException.getGeneralCode();
		String retMess;

		switch (errcode) {

		case 100:
			retMess = ResourceUtils.getStringWithContext(aContext, R.string.ERROR_100_MSG);
			break;
		case 101:
			retMess = ResourceUtils.getStringWithContext(aContext, R.string.ERROR_101_MSG);
			break;
		case 102:
			retMess = ResourceUtils.getStringWithContext(aContext, R.string.ERROR_102_MSG);
			break;
		case 103:
			retMess = ResourceUtils.getStringWithContext(aContext, R.string.ERROR_103_MSG);
			break;
		case 104:
			retMess = ResourceUtils.getStringWithContext(aContext, R.string.ERROR_104_MSG);
			break;
		case 105:
			retMess = ResourceUtils.getStringWithContext(aContext, R.string.ERROR_105_MSG);
			break;
		case 110:
			retMess = ResourceUtils.getStringWithContext(aContext, R.string.ERROR_110_MSG);
			break;
		case 111:
			retMess = ResourceUtils.getStringWithContext(aContext, R.string.ERROR_111_MSG);
			break;
		case 113:
			retMess = ResourceUtils.getStringWithContext(aContext, R.string.ERROR_113_MSG);
			break;
		case 114:
			retMess = ResourceUtils.getStringWithContext(aContext, R.string.ERROR_114_MSG);
			break;
		case 116:
			retMess = ResourceUtils.getStringWithContext(aContext, R.string.ERROR_116_MSG);
			break;
		case 117:
			retMess = ResourceUtils.getStringWithContext(aContext, R.string.ERROR_117_MSG);
			break;
		case 119:
			retMess = ResourceUtils.getStringWithContext(aContext, R.string.ERROR_119_MSG);
			break;
		case 127:
			retMess = ResourceUtils.getStringWithContext(aContext, R.string.ERROR_127_MSG);
			break;
		case 200:
			retMess = ResourceUtils.getStringWithContext(aContext, R.string.ERROR_200_MSG);
			break;
		case 300:
			retMess = ResourceUtils.getStringWithContext(aContext, R.string.ERROR_300_MSG);
			break;
		case 301:
			retMess = ResourceUtils.getStringWithContext(aContext, R.string.ERROR_301_MSG);
			break;
		case 302:
			retMess = ResourceUtils.getStringWithContext(aContext, R.string.ERROR_302_MSG);
			break;
		case 400:
			retMess = ResourceUtils.getStringWithContext(aContext, R.string.ERROR_400_MSG);
			break;
		case 500:
			// For code 500 the cause picks the text, checked in this order; unmatched causes get
			// the generic 500 message.
			if ((aException.getCause() instanceof CertificateExpiredException)
					|| (aException.getCause() instanceof CertificateNotYetValidException)) {
				retMess = ResourceUtils.getStringWithContext(aContext, eu.pelravex.android.finance.legacy.banking_core_lib.R.string.ERROR_CERTIFICATE_EXPIRED);
			} else if (aException.getCause() instanceof ServiceException) {
				retMess = ResourceUtils.getStringWithContext(aContext, R.string.ERROR_302_MSG);
			} else if (aException.getCause() instanceof StatusCodeException) {
				retMess = ResourceUtils.getStringWithContext(aContext, R.string.ERROR_105_MSG);
			} else if (aException.getCause() instanceof ConnectTimeoutException) {
				retMess = ResourceUtils.getStringWithContext(aContext, R.string.ERROR_116_MSG);
			} else {
				retMess = ResourceUtils.getStringWithContext(aContext, R.string.ERROR_500_MSG);
			}
			break;
		default:
			// Any code not listed above gets the default description.
			retMess = ResourceUtils.getStringWithContext(aContext, R.string.ERR_DEFAULT_DESCRIPTION);
			break;
		}

		return retMess;
	}

	/**
	 * Adds error to pending errors (errors to send via email).
	 * 
	 * @param inE
	 *            Error to add
	 */
	public static void addError(TypedException inE, long aErrorLocation) {
		// No duplicate check is made; the same exception can be added more than once.
		pendingErrors.add(inE);
	}

	/**
	 * Shows exception and saves it in array. No action after pressing 'OK'.
	 * 
	 * @param inE
	 *            Exception to show
	 */
	public static void show(Throwable inE, int inLocation) {
		showInternal(inE, inLocation, ACTION_NONE, null);
	}

	public static void handleException(Throwable inE, int inLocation) {
		show(inE, inLocation);
	}

	public static void handleError(Throwable inE, int inLocation) {
		show(inE, inLocation);
	}

	public static void showAndLogError(Throwable inE, int inLocation) {
		show(inE, inLocation);
	}

	/**
	 * Shows exception and saves it in array. Sends limiting actions defined by
	 * parameter.
	 * 
	 * @param inE
	 *            Exception to show
	 * @param inLocation
	 *            UI error location number
	 * @param inAction
	 *            Action after click 'OK' (one of ACTION_NONE, ACTION_CLOSE,
	 *            ACTION_EXIT, ACTION_RUN)
	 */
	public static void showWithAction(Throwable inE, int inLocation, int inAction) {
		showInternal(inE, inLocation, inAction, null);
	}

	/**
	 * Shows exception. Displays details in debug launch mode.
	 * 
	 * @param inE
	 *            Exception to show
	 */
	public static void showInternal(Throwable inE, int inLocation, int inActionType,
			Runnable inRun) {
		// A null exception is ignored, with nothing shown or saved.
		if (inE == null) {
			return;
		}

		inE.printStackTrace();

		try {
			final ErrorDialog iTemp;
			eMobileBankingApp iApp = eMobileBankingApp.getInstance();
			boolean iNormalizeEnabled = iApp.getErrorReporter().isDataNormalizeEnabled();
			// Only a handled TypedException with a message shows that raw message; everything else
			// gets the localized text for its general code.
			if (!(inE instanceof TypedException)   || !
					((TypedException) inE).isHandled() || inE.getMessage() == null) {
				iTemp = new ErrorDialog(inE, inLocation, inActionType, inRun);
			} else {
				iTemp = new MessageErrorDialog(inE, inLocation, inActionType, inRun);
			}

			final ControllerHost iController = ActivityControllerStack.getInstance()
			.peekController();
			// The dialog is posted to the host's handler. Without a host the error activity is
			// started instead, which neither saves the error nor runs the OK action.
			if (iController != null && iController.getHost() != null) {
				iController.getHost().getHandler().post(iTemp);
			} else {
				startErrorActivity(inE, inLocation);
			}

		} catch (Exception ex) {
			// Prefix "(2)" marks failures while dispatching, as opposed to "(1)" for failures
			// inside the dialog itself.
			throw new RuntimeException("(2)Exception in eErr.show(): " + ex.toString()
					+ "\nException to show: " + inE.toString());
		}
	}

	/**
	 * Shows exception in the given window. Displays details in debug launch mode.
	 * 
	 * @param inE
	 *            Exception to show
	 */
	public static void showInWindow(Throwable inE, int inLocation,
			ControllerHost iWindowController) {
		if (inE == null) {
			return;
		}

		inE.printStackTrace();

		try {
			final ErrorDialog iTemp;
			eMobileBankingApp iApp = eMobileBankingApp.getInstance();
			boolean iNormalizeEnabled = iApp.getErrorReporter().isDataNormalizeEnabled();
			if (!(inE instanceof TypedException)   || !
					((TypedException) inE).isHandled() || inE.getMessage() == null) {
				// Always uses ACTION_NONE, so clicking OK in this window does nothing further.
				iTemp = new ErrorDialog(inE, inLocation, ACTION_NONE, null);
			} else {
				iTemp = new MessageErrorDialog(inE, inLocation, ACTION_NONE, null);
			}

			// iWindowController must be non-null and have a host; otherwise the failure is
			// rethrown as RuntimeException.
			iWindowController.getHost().getHandler().post(iTemp);
		} catch (Exception ex) {
			throw new RuntimeException("(2)Exception in eErr.show(): " + ex.toString()
					+ "\nException to show: " + inE.toString());
		}
	}

	/**
	 * Shows exception and saves it in array. App. exit after clicking 'OK'.
	 * 
	 * @param inE
	 *            Exception to show
	 * @param inLocation
	 *            UI error location number
	 */
	public static void showAndExit(Throwable inE, int inLocation) {
		showInternal(inE, inLocation, ACTION_EXIT, null);
	}

	/**
	 * Shows exception and saves it in array. Runs the given action after
	 * clicking 'OK'.
	 * 
	 * @param inE
	 *            Exception to show
	 * @param inLocation
	 *            UI error location number
	 * @param inRun
	 *            Action to run after clicking 'OK'
	 */
	public static void showWithCallback(Throwable inE, int inLocation, Runnable inRun) {
		showInternal(inE, inLocation, ACTION_RUN, inRun);
	}

	/**
	 * Start activity with error message.
	 * 
	 * @param inE
	 *            Captured exception
	 */
	public static void startErrorActivity(Throwable inE, int inLocation) {
		// prepare error dialog
		eMobileBankingApp iApp = eMobileBankingApp.getInstance();
		Context iContext = iApp.getApplicationContext();
		TypedException iTemp;
		if (inE instanceof TypedException) {
			iTemp = (TypedException) inE;
		} else {
			// Non-typed throwables get general code 500 here, including connect timeouts, unlike
			// ErrorDialog.wrapThrowable.
			iTemp = new TypedException(inE, inLocation, 500);
		}

		// General code 500 with error code X1-12-22 substitutes "500 (X1-12-22) " into the
		// localized message.
		String iErrCode = String.format(getErrorMessage(iTemp, iContext), String.format("%s (%s) ", iTemp.getGeneralCode(),
				formatErrorCode(iTemp.getType(), iTemp.getErrorLocation(), inLocation)));

		// Debug details are appended only in Debug launch mode and only when the exception has a
		// message.
		String iCachMessage = eMobileBankingApp.instance.getLaunchMode() == eApplicationLaunchMode.Debug
		&& iTemp.getMessage() != null ? appendDebugInfo(iErrCode, iTemp) : iErrCode;

		// create and show error activity
		Intent iActivityIntent = new Intent(iContext, ErrorActivity.class);
		// Required because the activity is started from the application context rather than from
		// an Activity.
		iActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		iActivityIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		iActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		iActivityIntent.putExtra("MESSAGE", iCachMessage);
		iContext.startActivity(iActivityIntent);
	}

	/**
	 * Sends exception to superior.
	 * 
	 * @param inErrorNo
	 *            No of error
	 * @param inLocation
	 *            Location of error
	 * @throws Exception
	 *             Superior method exception
	 */
	public static void throwError(int inErrorNo, long inLocation) throws Exception {
		// All throw helpers except throwErrorWithNumber use general code 500.
		throw new TypedException(inErrorNo, inLocation, 500);
	}

	public static void raise(int inErrorNo, long inLocation) throws Exception {
		throwError(inErrorNo, inLocation);
	}

	public static void fail(int inErrorNo, long inLocation) throws Exception {
		throwError(inErrorNo, inLocation);
	}

	public static void throwRuntimeException(int inErrorNo, long inLocation) throws Exception {
		throwError(inErrorNo, inLocation);
	}

	/**
	 * Sends exception to superior. Set general code of exception.
	 * 
	 * @param inErrorNo
	 *            No of error
	 * @param inLocation
	 *            Location of error
	 * @throws Exception
	 *             Superior method exception
	 */
	public static void throwErrorWithNumber(int inErrorNo, long inLocation,
			int inGeneralNumber) throws Exception {
		throw new TypedException(inErrorNo, inLocation, inGeneralNumber);
	}

	/**
	 * Throws error with exception and sets general code.
	 * 
	 * @param inErrorNo
	 *            No of error
	 * @param inMessage
	 *            Detailed message
	 * @param inLocation
	 *            Location of error
	 * @throws Exception
	 *             Standard Java exception
	 */
	public static void throwErrorWithMessage(int inErrorNo, String inMessage,
			long inLocation) throws Exception {
		throw new TypedException(inErrorNo, inMessage, inLocation, 500);
	}

	/**
	 * Re-sends exception to superior.
	 * 
	 * @param inE
	 *            Exception to send
	 * @param inLocation
	 *            UI error location number
	 * @throws Exception
	 *             Superior method exception
	 */
	public static Exception rethrow(Throwable inE, int inLocation) throws Exception {
		throw wrapError(inE, inLocation, 500);
	}

	/**
	 * Send exception to superiors and sets general code.
	 * 
	 * @param inE
	 *            Exception to send
	 * @param inLocation
	 *            UI error location number
	 * @throws Exception
	 *             Superior method exception
	 */
	public static void rethrowWithNumber(Throwable inE, int inLocation,
			int inGeneralNumber) throws Exception {
		throw wrapError(inE, inLocation, inGeneralNumber);
	}

	/**
	 * Throws new error marked as handled.
	 * 
	 * @param aErrorType
	 *            Type of error
	 * @param aErrorMessage
	 *            Detailed message
	 * @param aErrorLocation
	 *            Error location
	 * @throws Exception
	 *             Rethrow exception
	 */
	public static void throwFatal(int aErrorType, String aErrorMessage,
			long aErrorLocation) throws Exception {
		TypedException iE = new TypedException(aErrorType, aErrorMessage, aErrorLocation,
				500);
		// Marks the error so showInternal displays its own message through MessageErrorDialog,
		// provided the message is not null.
		iE.handled = true;
		throw iE;
	}

	/**
	 * Sends new error with user's text.
	 * 
	 * @param aErrorType
	 *            Type of error
	 * @param aErrorLocation
	 *            Error location
	 * @param aErrorText
	 *            Text error message
	 * @throws Exception
	 */
	public static void throwErrorWithText(int aErrorType, long aErrorLocation,
			String aErrorText) throws Exception {
		throw new TypedException(aErrorType, aErrorText, aErrorLocation, 500);
	}

	/**
	 * Common method to wrap exception (or just throwable).
	 * 
	 * @param inE
	 *            Exception to handle
	 * @param inLocation
	 *            UI error location number
	 * @param inGeneralNumber
	 *            General code of the new exception
	 */
	public static TypedException wrapError(Throwable inE, int inLocation, int inGeneralNumber) {
		TypedException iErr;

		// An existing TypedException is returned unchanged, so inLocation and inGeneralNumber
		// apply only to wrapped throwables.
		if (inE instanceof TypedException) {
			iErr = (TypedException) inE;
		} else {
			iErr = new TypedException(inE, inLocation, inGeneralNumber);
		}

		return iErr;
	}

	/**
	 * Handles exception. Displays exception info and runs an action after
	 * clicking 'OK' button.
	 * 
	 */
	public static class ErrorDialog implements Runnable {

		/**
		 * Exception to handle
		 */
		public final TypedException error;

		/**
		 * UI error location number
		 */
		public final int location;

		/**
		 * Action type to perform after clicking 'OK'
		 */
		public final int icon;

		/**
		 * Action to run after clicking 'OK'
		 */
		public final Runnable callback;

		/**
		 * Creates new error dialog runnable.
		 * 
		 * @param inE
		 *            Exception to handle
		 * @param inLocation
		 *            UI error location number
		 * @param inAction
		 *            Action type after clicking 'OK'
		 * @param inRun
		 *            Action to run after clicking 'OK'
		 */
		public ErrorDialog(Throwable inE, int inLocation, int inAction, Runnable inRun) {
			error = wrapThrowable(inE, inLocation);
			location = inLocation;
			// icon holds the action type, one of ACTION_NONE to ACTION_RUN, passed on to
			// ErrorDialogClickListener.
			icon = inAction;
			callback = inRun;
		}

		/**
		 * Common method to wrap exception (or just throwable).
		 * 
		 * @param inE
		 *            Exception to handle
		 * @param location
		 *            Location of error
		 */
		public final TypedException wrapThrowable(Throwable inE, int location) {
			TypedException error;

			if (inE instanceof TypedException) {
				error = (TypedException) inE;
			} else if (inE instanceof ConnectTimeoutException) {
				// A connect timeout gets general code 116 instead of 500.
				error = new TypedException(inE, location, 116);
			} else {
				error = new TypedException(inE, location, 500);
			}

			return error;
		}

		/**
		 * Gets error message by error number.
		 * 
		 * @return Message by error number
		 */
		public String getMessage() {
			ControllerHost iCurrentController = ActivityControllerStack.getInstance()
			.peekController();
			// Uses the current host's Context, or the application context when there is no host.
			Context iContext = iCurrentController != null && iCurrentController.getHost() != null
					? iCurrentController.getHost().getContext()
					: eMobileBankingApp.getInstance().getApplicationContext();
			return getErrorMessage(error, iContext);
		}

		public final void logMessage(String message) {
		}

		@Override
		public void run() {
			try {
				// Saved first so the error is recorded even when no dialog can be shown.
				saveError(error, location);

				ControllerHost iCurrentController = ActivityControllerStack.getInstance()
				.peekController();
				String stack = String.format(getMessage(), String.format("%s (%s) ", error
						.getGeneralCode(), formatErrorCode(error.getType(), error
								.getErrorLocation(), location)));

				String iCachMessage = eMobileBankingApp.instance.getLaunchMode()
				== eApplicationLaunchMode.Debug
				&& error.getMessage() != null ? appendDebugInfo(stack,
						error) : stack;

				// An out-of-memory cause replaces the whole text with a fixed message without the
				// error code.
				if (error.getCause() instanceof OutOfMemoryError) {
					iCachMessage = "Brak pami\u0119ci na urz\u0105dzeniu!\nSpr\u00F3buj zamkna\u0107 inne dzia\u0142ajace aplikacje lub zrestartuj telefon.";
				}

				// Without a host nothing is displayed, but the error stays saved.
				if (iCurrentController.getHost() != null) {
					String iTitle = ResourceUtils.getString3(R.string.ERROR_FORM_TITLE);
					iCurrentController.getDialogManager().showMessage(iTitle,
							iCachMessage.toString(),
							new ErrorDialogClickListener(icon, callback));
				}

			} catch (Exception ex) {
				throw new RuntimeException("(1)Exception in eErr.show(): "
						+ ex.toString() + "\nException to show: " + error.toString());
			}
		}
	}

	public static class MessageErrorDialog extends ErrorDialog {

		public MessageErrorDialog(Throwable inE, int inLocation, int inAction, Runnable inRun) {
			super(inE, inLocation, inAction, inRun);
		}

		/**
		 * Gets the message of the handled exception.
		 * 
		 * @return Exception message
		 */
		@Override
		public String getMessage() {
			// This text is used as a format string in run, so its percent signs are doubled to show
			// as written.
			return error.getMessage().replace("%", "%%");
		}
	}

	public static class ErrorDialogClickListener implements DialogInterface.OnClickListener {

		public final int actionType;

		public final Runnable okCallback;

		public ErrorDialogClickListener(int actionType, Runnable okCallback) {
			this.actionType = actionType;
			this.okCallback = okCallback;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			ControllerHost iCurrentController = ActivityControllerStack.getInstance()
			.peekController();

			switch (actionType) {
			case ACTION_CLOSE:
				try {
					// If the close message fails, the app is killed through AppRestarter instead.
					iCurrentController.processMessage(new CloseMessage(
							eActivity.eCloseReason.Close_After_Exception));
				} catch (Exception CloseException) {
					AppRestarter.sendKillAction(iCurrentController.getHost()
							.getContext());
				}
				break;
			case ACTION_EXIT:
				// The OK callback is not used for ACTION_EXIT; only the application state is
				// reset.
				eMobileBankingApp.instance.resetState();
				break;
			case ACTION_RUN:
				// okCallback may be null, in which case ACTION_RUN does nothing.
				if (okCallback != null) {
					okCallback.run();
				}
				break;
			}
		}
	}
}
