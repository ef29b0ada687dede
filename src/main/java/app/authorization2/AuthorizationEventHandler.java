/*
 * Decides when authorization dialogs appear, based on three inputs: communication events through
 * onEvent, cancel and state-change callbacks from the dialog handler, and timer completion, which
 * delivers AuthorizationOptions. Each input sets a flag, and every input except cancel then calls
 * updateState. updateState picks between the not-confirmed warning and the options dialog. The
 * options dialog either shows the description and closes the activity on OK, or closes the
 * activity at once. The eventReceived flag is shared with handleBackPress and is reset through
 * clearEvent.
 */
package app.authorization2;

import app.communication.dialog.CommunicationDialogHandler;
import app.communication2.CommunicationContext;
import app.dialog4.DialogManager;
import app.error2.ErrorHandler;
import app.util3.ResourceUtils;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.dorrebex.android.modules.authorization.AuthorizationOptions;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.CloseMessage;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.mobilebanking.R;

public class AuthorizationEventHandler implements CommunicationDialogHandler.ErrorListener,
		AuthorizationTimerController.CompletionListener, CommunicationDialogHandler.CommunicationStateListener {
	/**
	 * Set by onEvent and cleared only by clearEvent. While it is set, updateState and
	 * handleBackPress put the not-confirmed warning first.
	 */
	public boolean eventReceived = false;
	public AuthorizationOptions options;
	/**
	 * True from onCancel until the next onStateChanged. While it is true, updateState shows
	 * nothing.
	 */
	public boolean paused = false;
	public boolean timerEnabled = true;
	public boolean autoConfirm = false;
	public boolean optionsReceived = false;
	public DialogManager windowManager;
	public ActivityController controller;

	public AuthorizationEventHandler(ActivityController activityController) {
		windowManager = activityController.getDialogManager();
		controller = activityController;
	}

	@Override
	public void onEvent(CommunicationContext context) {
		eventReceived = true;
		updateState();
	}

	@Override
	public void onCancel() {
		// This does not call updateState, so nothing appears until onStateChanged clears the flag
		// and re-runs it.
		paused = true;
	}

	@Override
	public void onStateChanged() {
		paused = false;
		updateState();
	}

	@Override
	public void onTimerFinished(final int miliseconds,
			final AuthorizationOptions opts, final AuthorizationTimerController c) {
		optionsReceived = true;
		options = opts;
		updateState();
	}

	public void updateState() {
		// Example: event and options received, not paused, timer on gives the warning, and its OK
		// opens the options dialog. Options only opens the options dialog directly. With no
		// options yet, nothing happens.
		if (eventReceived && optionsReceived && !paused && timerEnabled) {
			View.OnClickListener listener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showOptionsDialog(options);
				}
			};
			showUnconfirmedDialog(listener);
		} else if (optionsReceived && !paused && timerEnabled) {
			showOptionsDialog(options);
		}
	}

	public void showOptionsDialog(AuthorizationOptions options2) {
		// A null or empty description skips the dialog and closes the activity at once, with
		// Closed_From_Message instead of Closed_By_Developer.
		if (!TextUtils.isEmpty(options2.getDescription())) {

			windowManager.showWithListener(
					ResourceUtils.getString(R.string.INFORMATION_DEFAULT_TITLE),
					options2.getDescription(), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							try {
								controller.processMessage(new CloseMessage(eActivity.eCloseReason.Closed_By_Developer));
							} catch (Exception e) {
								ErrorHandler.show(e, 5657);
							}
						}
					});

		} else {
			try {
				controller.processMessage(new CloseMessage(
						eActivity.eCloseReason.Closed_From_Message));
			} catch (Exception e) {
				ErrorHandler.show(e, 6002);
			}
		}


	}

	public void handleBackPress() {
		// With an event pending, the activity closes only after the user confirms the warning.
		if (eventReceived) {
			View.OnClickListener listener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						controller.processMessage(new CloseMessage(eActivity.eCloseReason.Back_Button_Clicked));
					} catch (Exception e) {
						ErrorHandler.show(e, 5656);
					}
				}
			};
			showUnconfirmedDialog(listener);
		} else {
			try {
				controller.processMessage(new CloseMessage(eActivity.eCloseReason.Back_Button_Clicked));
			} catch (Exception e) {
				ErrorHandler.show(e, 5658);
			}
		}
	}

	public void clearEvent() {
		eventReceived = false;
	}

	public boolean isTimerEnabled() {
		return timerEnabled;
	}

	public void setTimerEnabled(boolean enabled) {
		timerEnabled = enabled;
	}


	public void showUnconfirmedDialog(final View.OnClickListener listener) {
		windowManager.showWithListener( "", ResourceUtils.getString(R.string.QTN_COMM_WARN_OPERATION_NOT_CONFIRMED),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface aDialog, int aWhich) {
						// Dismiss first so the follow-up dialog or close does not stack on this
						// one. The follow-up receives a null view, which the listeners here
						// ignore.
						aDialog.dismiss();
						if (listener != null)
							listener.onClick(null);

					}
				});
	}
}
