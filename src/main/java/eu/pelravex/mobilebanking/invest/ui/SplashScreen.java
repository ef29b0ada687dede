/*
 * Entry activity of the app. On a fresh creation it checks the READ_PHONE_STATE permission: if
 * granted it starts the main window, otherwise it requests it. On the result it either starts the
 * main window or exits the app. startMainWindow counts the start, then either forwards a
 * notification action to NotificationActivity or launches window 3333 with the sliding menu
 * enabled. The activity registers itself as top window in ActivityControllerStack and reacts to
 * RESTART_ACTION and KILL_ACTION intents. If it finishes as task root without restarting, it kills
 * the process.
 */
package eu.pelravex.mobilebanking.invest.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.KeyEvent;

import app.config5.DateFormatter;
import app.di.ComponentRegistry;
import app.dialog4.DialogManager;
import app.dynamicmenu.ActivityController;
import app.dynamicmenu.PopupMessage;
import app.error2.ErrorHandler;
import app.format.AppRestarter;
import app.preferences.LogonStartPreferences;
import app.util3.ScreenSetup;

import eu.pelravex.android.finance.base.window.SimpleActivityWithWindowHelper;
import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.base.mobilebanking.ui.base.ActivityControllerStack;
import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.base.mobilebanking.ui.base.notifications.login.NotificationActionType;
import eu.pelravex.base.mobilebanking.ui.base.notifications.login.NotificationActivity;
import eu.pelravex.base.mobilebanking.ui.base.notifications.login.NotificationInfo;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.system.config.dependencies.PlusComponent;

public class SplashScreen extends SimpleActivityWithWindowHelper implements ActivityController {
    public static final String NOTIFICATION_ACTION_KEY = "NOTIFICATION_ACTION";
    /**
     * This request code is matched in onRequestPermissionsResult; results with any other code are
     * ignored.
     */
    public static final int PERMISSION_REQUEST_CODE = 12345;
    /**
     * Set by a RESTART_ACTION intent. It keeps onNewIntent from finishing the activity and
     * onDestroy from killing the process. No shown code sets it back to false.
     */
    public boolean restarting;

    public CountDownTimer splashTimer;

    public void startMainWindow() {
        // The intent extras are passed, not saved state, so the start is counted only when the
        // intent has no extras at all.
        incrementStartCount(getIntent().getExtras());
        DateFormatter.getDateFormat();
        try {
            if (!handleNotificationIntent(getIntent())) {
                eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(3333);
                // This key string equals PlusActivity.SLIDING_MENU_ENABLED_KEY, which binds the
                // isSlidingMenuEnabled flag.
                builder.putExtra("SLIDING_MENU_ENABLED", Boolean.TRUE);
                builder.putExtra("COMUNICATION_TYPE", CommunicationType.XML_OFFLINE);
                builder.start();
            }
        } catch (Exception e) {
            // Any exception from handling a notification or launching the window is shown and
            // logged with code 112 instead of propagating.
            ErrorHandler.showAndLogError(e, 112);
        }
    }

    public boolean handleNotificationIntent(Intent intent) {
        NotificationInfo notificationInfo = intent.getParcelableExtra(NOTIFICATION_ACTION_KEY);
        // Returns true only for a NotificationInfo whose type is not DO_NOTHING.
        // NotificationActivity is then started for result with request code 45656, and
        // onActivityResult only delegates to super.
        if (notificationInfo != null && notificationInfo.type != NotificationActionType.DO_NOTHING) {
            Intent startNotificationIntent = NotificationActivity.createIntent(this, notificationInfo);
            startActivityForResult(startNotificationIntent, 45656);
            return true;
        }
        return false;
    }

    public void incrementStartCount(final Bundle savedInstanceState) {
        // The count is read with default 0 and stored plus one: a first start stores 1, and a
        // stored 4 becomes 5.
        if (savedInstanceState == null) {
            PlusComponent plusComponent = ComponentRegistry.get(PlusComponent.class);
            LogonStartPreferences logonStartPreferences = plusComponent.getPreffer().getPrefs(LogonStartPreferences.class);
            logonStartPreferences.setNumberOfStarts(logonStartPreferences.getNumberOfStarts(0) + 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ScreenSetup runs before super.onCreate and again in onResume.
        ScreenSetup.apply(this);
        lockOrientation();
        super.onCreate(savedInstanceState);
        // If another activity sits below this one in the task, the splash stays only when it
        // carries an actionable notification; otherwise it finishes at once.
        if (!isTaskRoot()) {
            NotificationInfo notificationInfo = getIntent().getParcelableExtra(NOTIFICATION_ACTION_KEY);
            if (notificationInfo == null || notificationInfo.type == NotificationActionType.DO_NOTHING) {
                finish();
                return;
            }
        }
        ActivityControllerStack.getInstance().setTopWindow(this);
        // Only a fresh creation starts the flow. A recreation with saved state does not check the
        // permission or launch the main window again.
        if (savedInstanceState == null) {
            checkPermissionAndStart();
        }
    }

    public void lockOrientation() {
        // Requests SCREEN_ORIENTATION_UNSPECIFIED, which leaves the orientation to the system.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A destroy that is not a real finish, such as a configuration change, never reaches the
        // process kill.
        if (isFinishing()) {
            if (!restarting) {
                if (isTaskRoot()) {
                    // splash activity is not re-started and it finishes then it will kill the application's process
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key-up returns false without calling super.onKeyUp; all other keys go to
            // super.
            case KeyEvent.KEYCODE_BACK:
                return false;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // On RESTART_ACTION, the flag is set and ComponentRegistry reset before the permission
        // check and main-window start run again.
        if (intent.getAction() != null && intent.getAction().equals("RESTART_ACTION")) {
            restarting = true;
            ComponentRegistry.reset();
            checkPermissionAndStart();
        }
        // && binds tighter than ||, so this finishes when (no notification was started and not
        // restarting) or the action is KILL_ACTION. For example, a plain intent finishes, and
        // KILL_ACTION finishes even while restarting.
        if (!handleNotificationIntent(intent) && !restarting || intent.getAction() != null && intent.getAction().equals("KILL_ACTION")) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (splashTimer != null) {
            splashTimer.cancel();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Empty results and other request codes are ignored. Only the first entry is checked,
        // since a single permission is requested.
        if (grantResults.length > 0 && requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // On a denial, the shouldShowRequestPermissionRationale result picks the branch.
                // If it is false, a dialog with the CONTACTS_PERMISSION message is shown and its
                // OK button kills the app. If it is true, the app is killed at once.
                if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    new AlertDialog.Builder(this).setTitle(R.string.ERROR_FORM_TITLE)
                            .setMessage(R.string.CONTACTS_PERMISSION)
                            .setPositiveButton(R.string.OK_BUTTON_LABEL, SplashScreen::exitAppOnClick)
                            .show();
                } else {
                    AppRestarter.killApp();
                }
            } else {
                startMainWindow();
            }
        }
    }

    /**
     * Positive-button handler for the denial dialog; both arguments are ignored.
     */
    public static void exitAppOnClick(DialogInterface dialog, int which) {
        AppRestarter.killApp();
    }

    @Override
    public void onResume() {
        ScreenSetup.apply(this);
        super.onResume();
    }

    public final void checkPermissionAndStart() {
        // getContext() returns this activity, so the check is made on the app's own permission.
        if (getContext().checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            startMainWindow();
        } else {
            requestPhoneStatePermission();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * The ActivityController members from here on either do nothing or return null, so this screen
     * provides no controller, handler or dialogs.
     */
    @Override
    public void invalidate() {

    }

    public boolean isRestartRequired() {
        // Always false; this is not an override.
        return false;
    }

    @Override
    public ControllerHost getController() {
        return null;
    }

    @Override
    public Handler getHandler() {
        return null;
    }

    public final void requestPhoneStatePermission() {
        androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public DialogManager getDialogs() {
        return null;
    }

    @Override
    public void handleEvent(PopupMessage dataMessage) {

    }

    @Override
    public void setBusy(boolean busy) throws Exception {

    }
}
