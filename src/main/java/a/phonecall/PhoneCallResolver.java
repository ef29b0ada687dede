/*
 * Asks the user before opening the dialer for a PhoneCallAction's number. initialize must run
 * before execute: it registers resultListener under PHONE_CALL_KEY and attaches the confirm and
 * no-GSM dialog listeners. execute stores the action, then shows either a one-button notice when
 * no device id is available, or a yes/no question. Yes starts an ACTION_DIAL intent for the
 * number. The resolver finishes when that activity returns, on no, or on the notice's button.
 */
package a.phonecall;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;

import app.activityresult.ResultCallback;
import app.dialog6.AlertDialogFragment;
import app.phonecall.PhoneCallAction;
import app.dialog2.DialogListener;
import app.action8.CallerPresenter;
import app.util2.DeviceInfo;
import app.util3.ResourceUtils;
import app.window.SimpleWindow2;

import eu.pelravex.android.dialog.ButtonClickedEvent;
import eu.pelravex.android.dialog.DialogEvent;
import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.utils.annotations.SaveState;

public class PhoneCallResolver extends CallerPresenter<PhoneCallAction, Void, SimpleWindow2> {

	public static final String PHONE_CALL_KEY = "PHONE_CALL";
	public static final String CONFIRM_DIALOG_KEY = "PHONE_CALL_CONFIRM_DIALOG";
	public static final String NO_GSM_DIALOG_KEY = "NO_GSM_DIALOG";

	/**
	 * Stored by execute and read by the confirm listener when the user answers yes.
	 */
	@SaveState(PHONE_CALL_KEY)
	private PhoneCallAction caller;

	/**
	 * The result code and data are ignored; any return from the dialer finishes the resolver.
	 */
	public ResultCallback resultListener = new ResultCallback() {

		@Override
		public void onResult(int resultCode, Intent data) {
			finish(null);

		}
	};

	public DialogListener confirmDialogListener;

	public DialogListener noGsmDialogListener;

	public final void dialNumber(String num) {
		Intent intent = new Intent(Intent.ACTION_DIAL);
		// For num "123" the data is tel:123; ACTION_DIAL opens the dialer with the number filled
		// in and does not place the call.
		intent.setData(Uri.parse("tel:" + num));
		getActionHelper().getManager().getErrorHandler().launchForResult(PHONE_CALL_KEY, intent, resultListener);
	}

	@Override
	public void initialize(app.action.ResultCallback<Void> callback, SimpleWindow2 view) {
		super.initialize(callback, view);
		getActionHelper().getManager().getErrorHandler().register(PHONE_CALL_KEY, resultListener);

		confirmDialogListener = new DialogListener() {
			@Override
			public void onDialogEvent(DialogEvent event, DialogFragment dialog) {
				if (event instanceof ButtonClickedEvent) {
					ButtonClickedEvent ev = (ButtonClickedEvent) event;
					// -1 and -2 are Android's BUTTON_POSITIVE and BUTTON_NEGATIVE; any other
					// button value leaves the resolver open.
					if (ev.getClickedButton() == -1) {
						dialNumber(caller.getPhoneNumber());
					} else if (ev.getClickedButton() == -2) {
						finish(null);
					}
				}
			}
		};

		noGsmDialogListener = new DialogListener() {
			@Override
			public void onDialogEvent(DialogEvent event, DialogFragment dialog) {
				if (event instanceof ButtonClickedEvent) {
					// Any button on the notice finishes the resolver.
					finish(null);
				}
			}
		};

		getActionHelper().getManager().getDialogManager().attachListener(CONFIRM_DIALOG_KEY, confirmDialogListener);
		getActionHelper().getManager().getDialogManager().attachListener(NO_GSM_DIALOG_KEY, noGsmDialogListener);
	}

	@Override
	public void execute(final PhoneCallAction caller) {
		this.caller = caller;
		// This is the same device id check that GsmAvailability uses.
		if (!DeviceInfo.isDeviceIdAvailable()) {

			AlertDialogBuilder builder = new AlertDialogBuilder();
			builder.title = ResourceUtils.getString2(R.string.INFORMATION_TITLE);
			// The notice includes the phone number the user could not call.
			builder.message = ResourceUtils.getFormattedString(R.string.GSM_NOT_AVAILABLE, caller.getPhoneNumber());
			builder.setNeutralButton(R.string.MESSAGE_OK);
			builder.cancelable = false;
			// The listener is passed here as well as attached under the same key in initialize.
			getActionHelper().getManager().getDialogManager().showDialog(NO_GSM_DIALOG_KEY, AlertDialogFragment.newInstance(builder), noGsmDialogListener);
			return;
		}

		AlertDialogBuilder builder = new AlertDialogBuilder();
		builder.title = ResourceUtils.getString2(R.string.INFORMATION_TITLE);
		builder.message = ResourceUtils.getString2(R.string.CONTACT_LIST_RUN_PHONE_QUESTION);
		builder.setPositiveButton(R.string.ID_YES);
		builder.setNegativeButton(R.string.ID_NO);
		builder.cancelable = false;
		getActionHelper().getManager().getDialogManager().showDialog(CONFIRM_DIALOG_KEY, AlertDialogFragment.newInstance(builder), confirmDialogListener);
	}

}
