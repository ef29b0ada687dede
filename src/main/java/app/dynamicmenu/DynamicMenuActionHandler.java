/*
 * Turns a dynamic menu item's action into an effect: a sub-menu or offline window, a fixed window
 * with two parameters, a web page, a dialler, an email or SMS through IntentLauncher, or a logout.
 * dispatchAction picks a static helper by the ordinal of the item's action type. Each helper reads
 * the item's action and action parameter strings, and their meaning differs from helper to helper.
 * Logout uses the injected ProfileManager to clear the profile and reset the communication type
 * after the server replies.
 */
package app.dynamicmenu;

import app.auth.AuthService;
import app.certificate.CommunicationHandler;
import app.communication2.CommunicationContext;
import app.di.ComponentRegistry;
import app.error2.ErrorHandler;
import app.menuaction.MenuItemAction;
import app.session.ProfileManager;
import app.util3.IntentLauncher;
import app.util3.ResourceUtils;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dorrebex.android.datatypes.ObjectType;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.logic.common.DynamicMenuItemActionType;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.model.io.handle.eIDataListener;

import javax.inject.Inject;

@Deprecated
public class DynamicMenuActionHandler {
	/**
	 * Values of the action parameter that handleLogout checks: LOGOUT_ACTION logs out at once, and
	 * CONFIRM_LOGOUT_ACTION asks for confirmation first.
	 */
	public static final String LOGOUT_ACTION = "0";

	public static final String CONFIRM_LOGOUT_ACTION = "1";

	@Inject
	public ProfileManager sessionInfo;

	/**
	 * Populates sessionInfo through ComponentRegistry before any method runs; the logout callbacks
	 * dereference it.
	 */
	public DynamicMenuActionHandler() {
		ComponentRegistry.inject(this);
	}

	public static void openPdf(MenuItemAction aDynamicAction, ControllerHost aContext) throws Exception {
		// The action parameter is the email address and the action goes to sendEmail as the second
		// argument; a null address is reported through ErrorHandler instead of starting an email.
		String email = aDynamicAction.getActionParameter();
		if (email == null) {
			ErrorHandler.throwError(1, 5224L);
			throw null;
		}
		IntentLauncher.sendEmail(aContext.getHost().getContext(), aDynamicAction.getAction(), email, "");

	}

	public static void showSubMenu(MenuItemAction aDynamicAction, ControllerHost aContext) {
		String title = aDynamicAction.getActionParameter();
		// The action holds the target window id as a decimal string, so action "12" opens window
		// 12, and a non-numeric action throws NumberFormatException here; the action parameter
		// travels as PARAMETR.
		eWindowManager.WindowLauncherBuilder windowLauncher = eWindowManager.forWindow(Integer.parseInt(aDynamicAction.getAction()));
		windowLauncher.putString2("INFORMATION_ID", "");
		windowLauncher.putInt2("ITEM_TYPE", ObjectType.SUB_MENU.ordinal());
		windowLauncher.putString2("PARAMETR", title);
		aContext.launchWindow(windowLauncher, 5214);
	}

	public static void showOfflineWindow(MenuItemAction aDynamicAction, ControllerHost aContext) {
		String title = aDynamicAction.getActionParameter();
		eWindowManager.WindowLauncherBuilder windowLauncher = eWindowManager.forWindow(Integer.parseInt(aDynamicAction.getAction()));
		windowLauncher.putString2("INFORMATION_ID", "");
		windowLauncher.putInt2("ITEM_TYPE", ObjectType.SUB_MENU.ordinal());
		windowLauncher.putString2("PARAMETR", title);
		// Same setup as showSubMenu, with CommunicationType.XML_OFFLINE added under
		// COMUNICATION_TYPE and a different request code.
		windowLauncher.putExtra("COMUNICATION_TYPE", CommunicationType.XML_OFFLINE);
		aContext.launchWindow(windowLauncher, 5460);
	}

	public static void dialPhone(MenuItemAction aDynamicAction, ControllerHost aContext) {
		// Here the action itself is the phone number; the action parameter is not read.
		String phoneNumber = aDynamicAction.getAction();
		IntentLauncher.dialNumber(aContext.getHost().getContext(), phoneNumber);

	}

	public static void sendEmail(MenuItemAction aDynamicAction, ControllerHost aContext) {
		// The action and the action parameter go to IntentLauncher.sendSmsTo in that order.
		IntentLauncher.sendSmsTo(aContext.getHost().getContext(), aDynamicAction.getAction(), aDynamicAction.getActionParameter());

	}

	public static void showWindowWithParams(MenuItemAction aDynamicAction, ControllerHost aController) {
		String parametr = aDynamicAction.getActionParameter();
		String secondParametr = aDynamicAction.getAction();
		// Window 258 is fixed here; the item supplies both strings, the action parameter as
		// PARAMETR and the action as PARAMETR_SECOND.
		eWindowManager.WindowLauncherBuilder launcherBuilder = eWindowManager.forWindow(258);
		launcherBuilder.putString2("PARAMETR", parametr);
		launcherBuilder.putString2("PARAMETR_SECOND", secondParametr);
		aController.launchWindow(launcherBuilder, 6013);
	}

	public static void openWebPage(MenuItemAction aDynamicAction, ControllerHost aContext) throws Exception {
		String urlString = aDynamicAction.getAction();
		if (urlString == null) {
			ErrorHandler.throwError(1, 5219L);
			throw null;
		}
		// The action is parsed as a URI and opened with ACTION_VIEW, so the system picks the app;
		// if no app can handle it, startActivity throws ActivityNotFoundException.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
		aContext.getHost().getContext().startActivity(intent);
	}

	public void dispatchAction(MenuItemAction aDynamicAction, ControllerHost aController) throws Exception {
		// Action types not listed fall through and do nothing; a null action type throws on
		// ordinal().
		DynamicMenuItemActionType type = aDynamicAction.getActionType();
		// Cases are ordinals of DynamicMenuItemActionType
		switch (type.ordinal()) {
			case 0:
				showSubMenu(aDynamicAction, aController);
				break;
			case 7:
				sendEmail(aDynamicAction, aController);
				break;
			case 5:
				openWebPage(aDynamicAction, aController);
				break;
			case 6:
				dialPhone(aDynamicAction, aController);
				break;
			case 17:
				showWindowWithParams(aDynamicAction, aController);
				break;
			case 2:
				handleLogout(aDynamicAction, aController);
				break;
			case 8:
				openPdf(aDynamicAction, aController);
				break;
			case 4:
				showOfflineWindow(aDynamicAction, aController);
				break;
		}

	}

	/**
	 * The controller must implement eIDataListener, and in onSuccess it must also be a
	 * ActivityController, or the casts throw ClassCastException.
	 */
	public void logout(final ControllerHost aController) throws Exception {
		// The handler gets the controller twice, once as host and once cast to eIDataListener; the
		// overrides run the local session teardown after the server replies.
		CommunicationHandler communicationHandler = new CommunicationHandler(aController, (eIDataListener) aController) {

			@Override
			public void onSuccess(CommunicationContext aReply) throws Exception {
				// Decrements the handler's pending count itself instead of calling
				// super.onSuccess, then sends message 1 through the controller.
				super.pendingCount--;
				((ActivityController) controller).sendMessage(1);

				// Teardown order: refresh the session, drop the profile, restart the inactivity
				// monitor, clean up, relaunch the root window, and last fall back to SERVER
				// communication.
				eMobileBankingApp.getInstance().refreshSession(false);
				sessionInfo.updateProfile(null);

				eMobileBankingApp.instance.startInactivityMonitor();
				eMobileBankingApp.instance.logoutCleanup();

				eMobileBankingApp.instance.relaunchRootWindow();

				sessionInfo.setCommunicationType(CommunicationType.SERVER);
			}

			@Override
			public void onFinish(CommunicationContext aReply) throws Exception {
				// Runs the base onFinish first, then the same teardown as onSuccess.
				super.onFinish(aReply);

				eMobileBankingApp.getInstance().refreshSession(false);
				sessionInfo.updateProfile(null);

				eMobileBankingApp.instance.startInactivityMonitor();
				eMobileBankingApp.instance.logoutCleanup();

				eMobileBankingApp.instance.relaunchRootWindow();
				sessionInfo.setCommunicationType(CommunicationType.SERVER);
			}

		};

		AuthService.getInstance().logout(communicationHandler);
	}

	public void handleLogout(MenuItemAction aDynamicAction, final ControllerHost aController) {
		// A null parameter throws NullPointerException; values other than "0" and "1" do nothing.
		String action = aDynamicAction.getActionParameter();

		if (action.equals(LOGOUT_ACTION)) {
			try {
				logout(aController);
			} catch (Exception e) {

			}
		} else if (action.equals(CONFIRM_LOGOUT_ACTION)) {
			String title = ResourceUtils.getString3(R.string.CAUTION);
			String message = ResourceUtils.getString3(R.string.LOGOUT_QUESTION);
			aController.getDialogManager().showConfirm(title, message, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface aDialog, int aWhich) {
					// Only the positive button logs out; a failure is shown through ErrorHandler.
					if (aWhich == DialogInterface.BUTTON_POSITIVE) {
						try {
							logout(aController);
						} catch (Exception e) {
							ErrorHandler.show(e, 5213);
						}
					}
				}
			});
		}
	}
}
