/*
 * Extends the base communication handler so that an optional state listener is notified after this
 * handler's own work: onStateChanged for success, error and finish, and onCancel for cancel. A
 * timer flag chooses how success is handled. When the flag is off, success goes to the base class.
 * When it is on, a local path updates the inherited pending counter and response flag, passes the
 * event to an optional error listener, and reports the event's exception through ErrorHandler. The
 * constructors chain from two to five arguments, and each one adds one of these settings.
 */
package app.communication.dialog;

import app.certificate.CommunicationHandler;
import app.communication2.CommunicationContext;
import app.dynamicmenu.PopupMessage;
import app.error2.ErrorHandler;

import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.model.io.eQuery;
import eu.pelravex.model.io.handle.eIDataListener;

public class CommunicationDialogHandler extends CommunicationHandler {

	public ErrorListener errorListener;
	public CommunicationStateListener communicationStateListener;
	/**
	 * False by default, which leaves success handling to the base class. The five-argument
	 * constructor or setTimerEnabled can turn it on.
	 */
	public boolean timerEnabled = false;

	public CommunicationDialogHandler(final ControllerHost aController, final eIDataListener aDataListener) {
		super(aController, aDataListener);
	}

	public CommunicationDialogHandler(final ControllerHost aController, final eIDataListener aDataListener,
									  final ErrorListener aErrorListener) {
		this(aController, aDataListener);
		errorListener = aErrorListener;
	}

	public CommunicationDialogHandler(final ControllerHost aController, final eIDataListener aDataListener,
									  final ErrorListener aErrorListener, final CommunicationStateListener aCommunicationStateChangeListener) {
		this(aController, aDataListener, aErrorListener);
		communicationStateListener = aCommunicationStateChangeListener;
	}

	public CommunicationDialogHandler(ControllerHost aController, eIDataListener aDataListener, ErrorListener aListener,
									  CommunicationStateListener aCommunicationStateChangeListener, boolean ahasTimer) {
		this(aController, aDataListener, aListener, aCommunicationStateChangeListener);
		setTimerEnabled(ahasTimer);
	}

	@Override
	public void onSuccess(final CommunicationContext event) throws Exception {

		// In timer mode the base onSuccess is never called, so the inherited pendingCount and
		// responseReceived are kept up to date here. The error listener is called before the null
		// check, so it may receive a null event.
		if (isTimerEnabled()) {
			if (errorListener != null) {
				errorListener.onEvent(event);
			}
			pendingCount--;
			if (event != null) {
				final eQuery query = event.getQuery();
				if (query.isShowProgress()) {
					controller.processMessage(new PopupMessage(1));
				}
				// Both branches hand the event's exception to ErrorHandler. Only the code passed
				// depends on whether the query is marked important.
				if (query.isImportant()) {
					ErrorHandler.showWithAction(event.getException(), 5515, 0);
				} else {
					ErrorHandler.showWithAction(event.getException(), 5516, 0);
				}
			}
			responseReceived = true;
		} else {
			super.onSuccess(event);
		}
		// Placed after both branches so the state listener hears of every success that reaches
		// this point without an exception.
		if (communicationStateListener != null) {
			communicationStateListener.onStateChanged();
		}

	}

	@Override
	public void onError(CommunicationContext aEvent) throws Exception {
		// The base handling runs first. If it throws, the listener is not notified.
		super.onError(aEvent);
		if (communicationStateListener != null) {
			communicationStateListener.onStateChanged();
		}
	}

	@Override
	public void onCancel(CommunicationContext aEvent) throws Exception {
		super.onCancel(aEvent);
		if (communicationStateListener != null) {
			communicationStateListener.onCancel();
		}
	}

	@Override
	public void onFinish(CommunicationContext event) throws Exception {
		super.onFinish(event);
		if (communicationStateListener != null) {
			communicationStateListener.onStateChanged();
		}

	}

	/**
	 * Reads the same field as getErrorListener, so the two accessor pairs are interchangeable.
	 */
	public ErrorListener getErrorHandler() {
		return errorListener;
	}

	public void setErrorHandler(ErrorListener aErrorListener) {
		errorListener = aErrorListener;
	}

	public boolean isTimerEnabled() {
		return timerEnabled;
	}

	public void setTimerEnabled(boolean timerEnabled) {
		this.timerEnabled = timerEnabled;
	}

	public interface ErrorListener {

		/**
		 * W tej metodzie przekazywany jest obiekt CommunicationContext zdarzenia komunikacji.
		 */
		void onEvent(CommunicationContext event);
	}

	public interface CommunicationStateListener {
		void onCancel();

		void onStateChanged();
	}

	public CommunicationStateListener getCommunicationStateListener() {
		return communicationStateListener;
	}

	public void setCommunicationStateListener(CommunicationStateListener communicationStateListener) {
		this.communicationStateListener = communicationStateListener;
	}

	public ErrorListener getErrorListener() {
		return errorListener;
	}

	public void setErrorListener(ErrorListener errorListener) {
		this.errorListener = errorListener;
	}

}
