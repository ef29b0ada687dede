/*
 * Base activity for banking screens, generic over the controller type that getController returns.
 * Child results with code 1000 and an Ok or Abort close extra become a CloseMessage to the
 * controller. Popup type 20 triggers a rebuild, and other popups go to the superclass. Closing
 * without a controller opens the splash screen. The progress dialog swallows the back key after
 * resetting eQuery.
 */
package eu.pelravex.base.mobilebanking.ui.base.bankingactivity;

import app.activity.IdProvider;
import app.banking.ui.BaseActionActivity;
import app.core.ConfigAccess;
import app.dynamicmenu.PopupMessage;
import app.error2.ErrorHandler;
import app.launch.config.LauncherActivityConfig;
import app.session.ProfileManager;
import app.util3.ErrorLogger;
import app.util3.ScreenSetup;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.invest.ui.SplashScreen;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.model.io.eQuery;

import javax.inject.Inject;

public abstract class eBankingActivity<T extends BaseActionActivity> extends eActivity implements IdProvider {

	public static final int REQUEST_CODE = 100;

	public static final int INVALID_ID = -1;
	public static final int STATE_ONE = 1;
	public static final int STATE_NONE = 0;

	/**
	 * Set by injection; isFlipping reads it with no null check, so injection must finish before
	 * that call.
	 */
	@Inject
	public ProfileManager sessionChecker;

	@Override
	public void initController(boolean createNew) throws Exception {
		super.initController(createNew);
	}

	@Override
	@SuppressWarnings("unchecked")
	public synchronized T getController() {
		return (T) controller;
	}

	@Override
	public void onCloseCleanup(eCloseReason aCloseReason) {
		// Only a close caused by the activity lacking a controller restarts the flow at the splash
		// screen; other reasons do nothing here.
		if (aCloseReason == eCloseReason.Activity_Without_Controller) {
			ConfigAccess.getConfigByClass(LauncherActivityConfig.class);
			startActivity(new Intent(this, SplashScreen.class));
		}
	}

	@Override
	public Dialog createProgressDialog() {
		Dialog dialog = super.createProgressDialog();
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				int action = event.getAction();
				// Acting only on ACTION_UP handles each back press once, not on both down and up.
				// Returning true consumes it so the dialog stays open, even when eQuery.initialize
				// fails and is only logged.
				if (keyCode == KeyEvent.KEYCODE_BACK && action == KeyEvent.ACTION_UP) {
					try {
						eQuery.initialize();
					} catch (Exception e) {
						ErrorLogger.log(e);
					}
					return true;
				}
				return false;
			}
		});
		return dialog;
	}

	@Override
	public void handleEvent(PopupMessage aMessage) {
		try {
			switch (aMessage.getMessageType()) {
				case 20:

					eBuildMode rebuildMode = eBuildMode.AfterCommunication;
					this.rebuild(rebuildMode);

					break;
				default:
					super.handleEvent(aMessage);
					break;
			}
		} catch (Exception e) {
			// Any failure from rebuild or the superclass handler is shown with code 604 rather
			// than thrown.
			ErrorHandler.show(e, 604);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 1000) {
			String result = data.getStringExtra("eu.pelravex.CloseResult");
			if (result != null) {
				// compareTo returns 0 only for equal strings. Ok and Abort send the same close
				// reason and differ only in their error codes, while Cancel and unknown values do
				// nothing.
				if (result.compareTo("eu.pelravex.CloseResultOk") == 0) {
					try {
						getController().processMessage(new eu.pelravex.base.mobilebanking.ui.base.CloseMessage(eCloseReason.Close_By_Child_Result));
					} catch (Exception e) {
						ErrorHandler.show(e, 5665);
					}
				} else if (result.compareTo("eu.pelravex.CloseResultAbort") == 0) {
					try {
						getController().processMessage(new eu.pelravex.base.mobilebanking.ui.base.CloseMessage(eCloseReason.Close_By_Child_Result));
					} catch (Exception e) {
						ErrorHandler.show(e, 5666);
					}
				} else if (result.compareTo("eu.pelravex.CloseResultCancel") == 0)
					;
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		ScreenSetup.apply(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
		ScreenSetup.apply(this);
		super.onResume();
	}

	@Override
	public boolean isFlipping() {
		if (sessionChecker.isReady()) {
			eMobileBankingApp.getStaticConfiguration();
			return true;
		}
		return false;
	}

	@Override
	public abstract int getMenuResId();
}
