package app.invest.profile;

import static bank.BankTestApplication.clickPositive;
import static bank.BankTestApplication.dialogTexts;
import static bank.BankTestApplication.findVisible;
import static bank.BankTestApplication.fragment;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.startedWindow;
import static bank.BankTestApplication.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import app.access.FirstLoginParams;
import app.access.LoginFragment;
import app.dynamicmenu2.DynamicStartFragment;
import app.format.AppRestarter;
import app.fragments2.ActivityIntents;
import app.inactivity.InactivityMonitorController;
import app.protocol.ActivityWindowLauncher;
import app.protocol.WindowDefinition;
import app.result.IntentResults;
import app.slidingmenu2.InvestSlidingMenuFragment;

import bank.BankServer;
import bank.BankState;
import bank.BankTestApplication;

import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.DeeplinkActivity;
import eu.pelravex.mobilebanking.ui.mainmenu.MainMenuDynamicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.List;

/**
 * Jobs 17-20 against the stand-in bank, after the login as the start menu (window 3333) goes on from it: the login
 * window's true result runs the start menu's FirstLoginParams callback (idle settings, ProfileActionResolver: GET PR);
 * with no default profile at the bank the app opens the profile choice (window -5) for its result, a tap on a profile
 * posts PROFILE and hands the profile back, and the start menu opens the main menu (window -6: accounts of that
 * profile, the bank's menu, Pkg MN, in the drawer); a menu item
 * opens its window; a deep link in the live session goes back to the main menu; 300 s without a touch the inactivity
 * monitor asks for the password again (the relogin's true result keeps the session); the drawer's logout posts LOGOUT
 * and the app goes back to the start menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class ProfileMainMenuTest {

    @Test
    public void chooseProfileMainMenuDeepLinkAndLogout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BankServer bank = ((BankTestApplication) app).bank();
        for (BankState.Profile profile : bank.getState().customer("client1").profiles) {
            profile.isDefault = false;
        }
        // The launcher start, to the start menu (window 3333), then the login at the bank.
        FragmentActivity startScreen = BankTestApplication.startMenu();
        DynamicStartFragment startMenu = fragment(startScreen, DynamicStartFragment.class);
        logIn();

        // The login window (FirstLoginParams) hands back true, as LoginFragment does after LOGIN_AUTH.
        startMenu.getWindowHelper().getActionProvider().execute(new FirstLoginParams(true));
        idle();
        ShadowActivity.IntentForResult login = shadowOf(startScreen).getNextStartedActivityForResult();
        assertNotNull("no login window", login);
        shadowOf(startScreen).callOnActivityResult(login.requestCode, Activity.RESULT_OK, IntentResults.toResultIntent(true));
        idle();

        // Job 17: the bank's profiles (Pkg PR), none default, so the app lets the customer choose (window -5).
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 GET PR"));
        // The start menu's ProfileActionResolver opens the choice window for its result.
        ShadowActivity.IntentForResult choiceLaunch = nextForResult(startScreen, "-5");
        FragmentActivity choice = (FragmentActivity) start(choiceLaunch.intent);
        shadowOf(choice).setCallingActivity(startScreen.getComponentName()); // started for a result, as on a device
        System.out.println("window -5: " + texts(choice));
        AdapterView<?> profiles = findVisible(choice.getWindow().getDecorView(), AdapterView.class);
        assertEquals("[Personal, My company]", texts(profiles).toString());
        tap(profiles, "My company");
        idle();
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 POST PROFILE"));
        // The choice window hands the chosen profile back to the start menu, which opens the main menu with it.
        assertTrue(choice.isFinishing());
        shadowOf(startScreen).callOnActivityResult(choiceLaunch.requestCode, shadowOf(choice).getResultCode(),
                shadowOf(choice).getResultIntent());
        idle();
        assertEquals("My company", startMenu.sessionInfo.getProfile().getName());

        // Job 18: the main menu (window -6) with the bank's menu (Pkg MN) in its drawer; its first window shows the
        // chosen profile's account.
        Intent mainMenuIntent = nextForResult(startScreen, "-6").intent;
        assertEquals(MainMenuDynamicActivity.class.getName(), mainMenuIntent.getComponent().getClassName());
        FragmentActivity mainMenu = (FragmentActivity) start(mainMenuIntent);
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 GET MN"));
        AdapterView<?> menu = findVisible(fragment(mainMenu, InvestSlidingMenuFragment.class).getView(), AdapterView.class);
        System.out.println("drawer: " + texts(menu));
        assertEquals("[Products, ACCOUNTS, TRANSFERS, OPERATION HISTORY, LOG OUT]", texts(menu).toString());
        List<String> accounts = texts(start(startedWindow(app, "7")));
        System.out.println("window 7: " + accounts);
        assertTrue(accounts.toString(), accounts.contains("Business account"));
        assertTrue(accounts.toString(), accounts.contains("ACC_LIST_BALANCE: 48,000.00 PLN"));

        // A menu item opens its window: Transfers (window 178) with the bank's transfer menu.
        tap(menu, "Transfers");
        idle();
        List<String> transfers = texts(start(startedWindow(app, "178")));
        System.out.println("window 178: " + transfers);
        assertTrue(transfers.toString(), transfers.contains("Domestic transfer"));

        // Job 20: a deep link in the live session goes back to the main menu.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // windows opened before: not the deep link's
        }
        Robolectric.buildActivity(DeeplinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("app://open"))).setup();
        idle();
        assertEquals(MainMenuDynamicActivity.class.getName(), startedWindow(app, "-6").getComponent().getClassName());

        // Job 19: 300 s without a touch, the inactivity monitor (started after the login) asks for the password again:
        // the app's action window runs InactivityFlag, which opens the login window (not a first login); its true
        // result keeps the session and the monitor working.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // windows opened before: not the monitor's
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301));
        idle();
        Activity inactivity = start(shadowOf(app).getNextStartedActivity());
        ShadowActivity.IntentForResult relogin = shadowOf(inactivity).getNextStartedActivityForResult();
        assertNotNull("no relogin window", relogin);
        assertFalse(relogin.intent.getBundleExtra(ActivityIntents.FRAGMENT_ARGUMENTS).getBoolean(LoginFragment.FIRST_LOGIN_ARG));
        assertFalse(startMenu.loginManager.isActive());
        shadowOf(inactivity).callOnActivityResult(relogin.requestCode, Activity.RESULT_OK, IntentResults.toResultIntent(true));
        idle();
        assertTrue(startMenu.loginManager.isActive());
        assertEquals("My company", startMenu.sessionInfo.getProfile().getName());

        // Job 19: the drawer's logout posts LOGOUT; the app drops the profile and opens the start menu (window 3333).
        while (shadowOf(app).getNextStartedActivity() != null) {
            // windows opened before: not the logout's
        }
        tap(menu, "Log out");
        idle();
        System.out.println("bank: " + bank.getLog());
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 POST LOGOUT"));
        assertFalse(startMenu.sessionInfo.hasProfile());
        assertNotNull(startedWindow(app, "3333"));
    }

    /**
     * Job 19: Back on the window last opened from the drawer asks to exit (the drawer's close confirmation); No keeps
     * the session and posts nothing, OK logs out (LOGOUT).
     */
    @Test
    public void backOnTheMenusWindowAsksBeforeLogout() {
        Application app = RuntimeEnvironment.getApplication();
        BankServer bank = ((BankTestApplication) app).bank();
        FragmentActivity mainMenu = BankTestApplication.mainMenu();
        tap(findVisible(fragment(mainMenu, InvestSlidingMenuFragment.class).getView(), AdapterView.class), "Transfers");
        idle();
        FragmentActivity transfers = (FragmentActivity) start(startedWindow(app, "178"));
        int posts = bank.getLog().size();
        transfers.onBackPressed();
        idle();
        System.out.println("back: " + dialogTexts(transfers));
        assertTrue(dialogTexts(transfers).toString(), dialogTexts(transfers).contains(transfers.getString(R.string.EXIT_QUESTION)));
        ((android.app.AlertDialog) BankTestApplication.dialogs(transfers).get(0).getDialog())
                .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(bank.getLog().toString(), posts, bank.getLog().size());
        assertFalse(transfers.isFinishing());
        transfers.onBackPressed();
        idle();
        clickPositive(transfers);
        System.out.println("bank: " + bank.getLog());
        assertTrue(bank.getLog().toString(), bank.getLog().get(bank.getLog().size() - 1).endsWith("POST LOGOUT"));
        assertFalse(BankTestApplication.component().getSessionInfo().hasProfile());
    }

    /**
     * Job 19, the monitor's second stage: the relogin asked after 300 s without a touch is left unanswered; at 420 s
     * the app shows the inactivity logout dialog, whose button restarts the app.
     */
    @Test
    public void sevenIdleMinutesShowTheLogoutDialog() {
        Application app = RuntimeEnvironment.getApplication();
        BankTestApplication.mainMenu();
        // The monitor as the start menu starts it after the login (no idle settings from the bank: 300 s and 420 s).
        InactivityMonitorController.INSTANCE.applyIdleSettings(BankTestApplication.component().getInactivityMonitor());
        while (shadowOf(app).getNextStartedActivity() != null) {
            // windows opened before: not the monitor's
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301));
        idle();
        FragmentActivity inactivity = (FragmentActivity) start(shadowOf(app).getNextStartedActivity());
        assertNotNull("no relogin window", shadowOf(inactivity).getNextStartedActivityForResult());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        FragmentActivity screen = next == null ? inactivity : (FragmentActivity) start(next);
        System.out.println("420 s: " + dialogTexts(screen));
        assertTrue(dialogTexts(screen).toString(), dialogTexts(screen).contains(screen.getString(R.string.MSG_INACTIVITY2)));
        clickPositive(screen);
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertNotNull("no restart", restart);
        assertEquals(AppRestarter.RESTART_ACTION_NAME, restart.getAction());
    }

    /** Job 20's check: a deep link with no live session does not open the main menu; the app restarts. */
    @Test
    public void deepLinkWithoutSessionRestarts() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(DeeplinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("app://open"))).setup();
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(AppRestarter.RESTART_ACTION_NAME, next.getAction());
    }

    /** The next window the activity started for a result with the given id. */
    private static ShadowActivity.IntentForResult nextForResult(Activity activity, String window) {
        for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            Bundle bundle = next.intent.getBundleExtra(ActivityWindowLauncher.ACTIVITY_BUNDLE);
            Object definition = bundle == null ? null : bundle.get("WINDOW_DEFINITION");
            if (definition instanceof WindowDefinition && window.equals(((WindowDefinition) definition).getWindowIdText())) {
                return next;
            }
        }
        throw new AssertionError("window " + window + " was not opened for a result");
    }

    private static void tap(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).toString().equalsIgnoreCase("[" + text + "]")) {
                int position = i + list.getFirstVisiblePosition();
                list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
                return;
            }
        }
        throw new AssertionError("no row " + text + ": " + texts(list));
    }
}
