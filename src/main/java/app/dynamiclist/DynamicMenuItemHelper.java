/*
 * onItemClick takes a clicked list object, ignores anything that is not a MenuEntry, checks that
 * the entry allows clicks, and switches on its action type to a single handler. The handlers open
 * an app window through an eWindowManager builder, start an external intent, ask first through a
 * DialogManager confirm dialog, or call AuthService to log out or change profile. Logout and
 * profile change touch app-wide state in eMobileBankingApp and in the injected ProfileManager. The
 * constructor performs the injection itself, so a helper is ready to use once built.
 */
package app.dynamiclist;

import app.auth.AuthService;
import app.cache.PackageCache;
import app.communication2.CommunicationContext;
import app.communication2.MaintenanceListener;
import app.di.ComponentRegistry;
import app.dialog4.DialogManager;
import app.dynamicmenu.AlertDialogs;
import app.error2.ErrorHandler;
import app.menu7.MenuEntry;
import app.certificate.CommunicationHandler;
import app.request.PackageRequest;
import app.session.ProfileManager;
import app.util2.DeviceInfo;
import app.util3.IntentLauncher;
import app.util3.ResourceUtils;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.common.Capability;
import com.dorrebex.android.modules.profile.Profile;
import com.dorrebex.android.modules.profile.ProfilePackage;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.list.eActivityList;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.logic.common.DynamicMenuItemActionType;
import eu.pelravex.mobilebanking.system.configuration.eLogoutMode;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.model.io.handle.eIDataListener;

import javax.inject.Inject;

/**
 * Runs the actions behind global menu entries; each entry's actionParameter carries the action's
 * argument, such as a number, address or window id.
 */
public class DynamicMenuItemHelper {
    /**
     * Values of actionParameter for LOGOUT entries: log out at once, or after the user confirms.
     */
    public static final String LOGOUT_IMMEDIATE = "0";
    public static final String LOGOUT_CONFIRMED = "1";

    @Inject
    public ProfileManager sessionInfo;
    @Inject
    public PackageCache cacheManager;

    /**
     * Launches windows and acts as the handler's controller during logout; the context and dialog
     * manager below are both taken from it.
     */
    public ActivityController controller;
    public Context context;
    /**
     * The list whose scroll position, system services, caution title and refresh are used by the
     * handlers.
     */
    public eActivityList activityList;
    public DialogManager dialogHelper;

    public DynamicMenuItemHelper(ActivityController activityController, eActivityList activityList) {
        this.controller = activityController;
        this.context = activityController.getHost().getContext();
        this.dialogHelper = activityController.getDialogManager();
        this.activityList = activityList;

        // Fills sessionInfo and cacheManager, which loadProfile and logout read, so it has to run
        // before any click is handled.
        ComponentRegistry.inject(this);
    }

    /**
     * Takes the profile with this id from the cached profile package and stores it in the session.
     * A failure there is shown as an error, yet AuthService.setProfile is still called, with a
     * callback whose onFinish refreshes the list.
     */
    public void loadProfile(String profileId) {
        try {
            ProfilePackage profilePackage = (ProfilePackage) cacheManager.getCachedPackage(new PackageRequest());
            Profile profile = profilePackage.getData().getProfiles().findMatch(profileId);
            sessionInfo.updateProfile(profile);
        } catch (Exception e) {
            ErrorHandler.show(e, 108122);
        }

        AuthService.getInstance().setProfile(createRefreshCallback(), profileId, false);
    }

    public String withHttpScheme(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return "http://" + url;
        }
        return url;
    }

    public MaintenanceListener createRefreshCallback() {
        // Runs when the callback is built, not when the request ends, so the list jumps to the top
        // before the profile change completes.
        activityList.getListBody().setSelectionFromTop(0, 0);

        return new CommunicationHandler(activityList.getController(), (eIDataListener) activityList.getController()) {
            @Override
            public void onFinish(CommunicationContext context) throws Exception {
                // Base handling runs first, then session cleanup, and only then does the list
                // reload its contents.
                super.onFinish(context);
                eMobileBankingApp.getInstance().logoutCleanup();
                activityList.refresh();
            }
        };
    }

    /**
     * Asks AuthService to log out. The handler's onSuccess and onFinish each clear the session
     * profile, restart the inactivity monitor, run logout cleanup, apply the configured logout
     * mode and reset the communication type to SERVER.
     */
    public void logout() throws Exception {
        AuthService.getInstance().logout(new CommunicationHandler(controller, (eIDataListener) controller) {
            @Override
            public void onSuccess(CommunicationContext context) throws Exception {
                --this.pendingCount;
                ((ActivityController) this.controller).sendMessage(1);
                eMobileBankingApp.getInstance().refreshSession(false);
                sessionInfo.updateProfile(null);
                eMobileBankingApp.instance.startInactivityMonitor();
                eMobileBankingApp.instance.logoutCleanup();
                eLogoutMode logoutMode = eMobileBankingApp.getStaticConfiguration().getLogoutMode();

                // LOGOUT_AND_CLOSE_APPLICATION resets app state, LOGOUT_AND_GOTO_START_ACTIVITY
                // relaunches the root window, and any other mode leaves the current screen in
                // place.
                switch (logoutMode) {
                    case LOGOUT_AND_CLOSE_APPLICATION:
                        eMobileBankingApp.instance.resetState();
                        break;
                    case LOGOUT_AND_GOTO_START_ACTIVITY:
                        eMobileBankingApp.instance.relaunchRootWindow();
                        break;
                    default:
                        break;
                }
                // Later requests start from server communication again, whatever type was in use
                // before logout.
                sessionInfo.setCommunicationType(CommunicationType.SERVER);
            }

            @Override
            public void onFinish(CommunicationContext context) throws Exception {
                super.onFinish(context);
                // onFinish also marks the session as not ready, which onSuccess does not.
                sessionInfo.setReady(false);
                sessionInfo.updateProfile(null);
                eMobileBankingApp.getInstance().refreshSession(false);
                eMobileBankingApp.instance.startInactivityMonitor();
                eMobileBankingApp.instance.logoutCleanup();
                eLogoutMode logoutMode = eMobileBankingApp.getStaticConfiguration().getLogoutMode();

                switch (logoutMode) {
                    case LOGOUT_AND_CLOSE_APPLICATION:
                        eMobileBankingApp.instance.resetState();
                        break;
                    case LOGOUT_AND_GOTO_START_ACTIVITY:
                        eMobileBankingApp.instance.relaunchRootWindow();
                        break;
                    default:
                        break;
                }
                sessionInfo.setCommunicationType(CommunicationType.SERVER);
            }
        });
    }

    /**
     * Implements global menu items logic
     */
    public void onItemClick(int position, final Object listItem) {
        try {
            // Other object types fall through with no action and no message.
            if (listItem instanceof MenuEntry) {
                MenuEntry entry = (MenuEntry) listItem;

                // An entry unavailable for MENU_ITEM_CLICK shows a caution dialog instead of
                // running its action.
                if (entry.isAvailableFor(Capability.MENU_ITEM_CLICK)) {
                    DynamicMenuItemActionType actionTypeView = entry.getActionType();

                    switch (actionTypeView) {
                        case SHOW_WINDOW:
                            showWindow(entry);
                            break;
                        case LOGOUT:
                            handleLogout(entry);
                            break;
                        case SHOW_PHONE:
                            callPhone(entry);
                            break;
                        case SHOW_SMS:
                            sendSms(entry);
                            break;
                        case SHOW_EMAIL:
                            showEmail(entry);
                            break;
                        case SHOW_WEB_PAGE:
                            openWebPage(entry);
                            break;
                        case OFFLINE:
                            showOfflineWindow(entry);
                            break;
                        case SHOW_SUB_MENU:
                            // Submenu entries are not opened by this helper; the case is handed to
                            // ErrorHandler.throwError instead.
                            ErrorHandler.throwError(23, 5444l);
                            break;
                        case SKYPE:
                            openSkype(entry.getActionParameter(), context);
                            break;
                        case PROFILE:
                            loadProfile(entry.getActionParameter());
                            break;
                        default:
                            break;
                    }
                } else {
                    String title = ResourceUtils.getStringWithContext(context, R.string.CAUTION);
                    String message = ResourceUtils.getStringWithContext(context, R.string.MAIN_VIEW_MSG_MENU_NO_CLICK);
                    dialogHelper.showOkMessage(title, message);
                }
            }
        } catch (Exception e) {
            // Any exception from a handler ends here and is shown through ErrorHandler, including
            // a non-numeric window id or a web page with no app to view it.
            ErrorHandler.show(e, 522);
        }
    }

    /**
     * Cancels all notifications
     */
    public void cancelNotifications() {
        // "notification" is the NotificationManager service name; cancelAll removes the
        // notifications this app has posted.
        NotificationManager manager = (NotificationManager) activityList.getSystemService("notification");
        manager.cancelAll();
    }

    public void showEmail(MenuEntry item) {
        // actionParameter is the address; the entry's icon value and an empty string fill the
        // remaining arguments.
        IntentLauncher.sendEmail(context, item.getActionParameter(), item.getIcon(), "");
    }

    public void handleLogout(MenuEntry item) {
        String action = item.getActionParameter();

        // Any actionParameter other than the two constants does nothing; a null one throws
        // NullPointerException.
        if (action.equals(LOGOUT_IMMEDIATE)) {
            try {
                logout();
            } catch (Exception e) {
                // Logout failures are ignored here.
            }
        } else if (action.equals(LOGOUT_CONFIRMED)) {
            // On this confirm path a logout failure is shown through ErrorHandler, unlike the
            // immediate path above, which ignores it.
            String title = activityList.getCautionTitle();
            String message = ResourceUtils.getStringWithContext(context, R.string.LOGOUT_QUESTION);
            dialogHelper.showConfirm(title, message,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Any button other than the positive one leaves the user logged in.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                try {
                                    logout();
                                } catch (Exception e) {
                                    ErrorHandler.show(e, 297);
                                }
                            }
                        }
                    });
        }
    }

    public void showWindow(MenuEntry item) {
        // The label and icon reach the window as INFORMATION_ID and PARAMETR, and ITEM_TYPE
        // carries the ordinal of ObjectType.SUB_MENU.
        String informationId = item.getLabel();
        String parametr = item.getIcon();
        // actionParameter must hold an integer window id; otherwise parseInt throws
        // NumberFormatException.
        eWindowManager.WindowLauncherBuilder windowLauncherBuilder = eWindowManager.forWindow(Integer.parseInt(item.getActionParameter()));
        windowLauncherBuilder.putString2("INFORMATION_ID", informationId);
        windowLauncherBuilder.putString2("PARAMETR", parametr);
        windowLauncherBuilder.putInt2("ITEM_TYPE", ObjectType.SUB_MENU.ordinal());
        // Launched through the controller, unlike showOfflineWindow.
        controller.launchWindow(windowLauncherBuilder, 5441);
    }

    /**
     * Uses the same extras as showWindow but without ITEM_TYPE. It sets XML_OFFLINE as the
     * communication type and is launched by the builder itself through launchOrLog.
     */
    public void showOfflineWindow(MenuEntry item) {
        String informationId = item.getLabel();
        String parametr = item.getIcon();
        eWindowManager.WindowLauncherBuilder windowLauncherBuilder = eWindowManager.forWindow(Integer.parseInt(item.getActionParameter()));
        windowLauncherBuilder.putString2("INFORMATION_ID", informationId);
        windowLauncherBuilder.putString2("PARAMETR", parametr);
        windowLauncherBuilder.putExtra("COMUNICATION_TYPE", CommunicationType.XML_OFFLINE);
        windowLauncherBuilder.launchOrLog(5438);
    }

    public void callPhone(final MenuEntry item) {
        // With a device id available, the user confirms before the dialer opens; otherwise an
        // information dialog shows the number instead.
        if (DeviceInfo.isDeviceIdAvailable()) {
            String title = activityList.getCautionTitle();
            String message = ResourceUtils.getStringWithContext(context, R.string.CONTACT_LIST_RUN_PHONE_QUESTION);

            dialogHelper.showConfirm(title, message,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                // The number is read when the button is pressed, from the entry
                                // captured as final.
                                String phoneNumber = item.getActionParameter();
                                IntentLauncher.dialNumber(context, phoneNumber);
                            }
                        }
                    });
        } else {
            String infoTitle = ResourceUtils.getString3(R.string.INFORMATION_TITLE);
            String message = ResourceUtils.getFormattedString3(R.string.GSM_NOT_AVAILABLE, item.getActionParameter());
            dialogHelper.showOkMessage(infoTitle, message);
        }
    }

    public void sendSms(MenuEntry item) {
        // actionParameter is the recipient; the entry's icon value is passed as the second value.
        IntentLauncher.sendSmsTo(context, item.getActionParameter(), item.getIcon());
    }

    public void openWebPage(MenuEntry item) {
        // withHttpScheme normalizes the URL, which is then opened with a VIEW intent. If nothing
        // handles it, the ActivityNotFoundException reaches the catch in onItemClick.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(withHttpScheme(item.getActionParameter())));
        activityList.startActivity(intent);
    }

    public void openSkype(String skypeName, Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Builds a skype: URI ending in ?call; for the name "alice" the URI is
            // "skype:alice?call".
            intent.setData(Uri.parse("skype:" + skypeName + "?call"));
            context.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            // With no app to handle the URI, an alert is shown whose single OK button dismisses
            // it.
            AlertDialogs.createAlertDialog(context,
                    ResourceUtils.getString3(R.string.INFORMATION_TITLE),
                    ResourceUtils.getString3(R.string.SKYPE_NOT_FOUND),
                    ResourceUtils.getString3(R.string.MESSAGE_OK),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }
}
