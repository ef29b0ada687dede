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

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import app.access.FirstLoginParams;
import app.access.LoginFragment;
import app.dynamicmenu2.DynamicStartFragment;
import app.format.AppRestarter;
import app.fragments2.ActivityIntents;
import app.inactivity.InactivityMonitorController;
import app.map.ShadowGoogleApiAvailability;
import app.map3.MapFragment;
import app.menu7.MenuEntry;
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
import java.util.ArrayList;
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
        assertEquals("[Products, ACCOUNTS, MY PRODUCTS]", texts(menu).subList(0, 3).toString());
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < menu.getCount(); i++) {
            entries.add(name(menu.getItemAtPosition(i)));
        }
        List<String> bankMenu = new ArrayList<>();
        bank.getState().mainMenu.forEach(entry -> bankMenu.add(entry.name));
        assertEquals(bankMenu, entries);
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

    /**
     * Job 18: each entry of the bank's main menu (Pkg MN) in the drawer opens its window with the bank's data; an entry
     * of a sub-menu opens it (window 149, Pkg SM) with its entries. The device has Play services, the location
     * permission and its providers on (the map).
     */
    @Test
    @Config(shadows = ShadowGoogleApiAvailability.class, instrumentedPackages = "com.google.android.gms.common")
    public void eachMenuEntryOpensItsWindow() {
        Application app = RuntimeEnvironment.getApplication();
        BankServer bank = ((BankTestApplication) app).bank();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        FragmentActivity mainMenu = BankTestApplication.mainMenu();
        AdapterView<?> menu = findVisible(fragment(mainMenu, InvestSlidingMenuFragment.class).getView(), AdapterView.class);
        // Entry, then a text its window shows: the bank's data, or the contact's and settings' own entries.
        String[][] expected = {
                {"Accounts", "Current account"},
                {"My products", "Current account"},
                {"Cards", "Debit card"},
                {"Deposits", "Deposit 6M (4.50 %)"},
                {"Loans", "Cash loan"},
                {"General orders", "Purchase of shares"},
                {"Applications and offers", "Deposit offers"},
                {"Transfers", "Domestic transfer"},
                {"Other payments", "Standing orders"},
                {"Top-ups", "Phone top-ups"},
                {"E-invoices", "E-invoices to pay"},
                {"Operation history", "Internal transfer"},
                {"Exchange rates", "1 EUR"},
                {"Currency calculator", "EUR"},
                {"Loan calculator", "72000 CREDIT_CALC_PLN_SUFFIX"},
                {"Messages", "Welcome"},
                {"Notifications", "New message: Welcome"},
                {"Write to the bank", "Message to the bank"},
                {"ATMs and branches", "Branch Main Street"},
                {"Contact", "CONTACT_LIST_PHONE_ITEM_LABEL"},
                {"Help", bank.getState().infoPages.get("HELP").text},
                {"Search", "Find an account"},
                {"Settings", "SETTINGS_ENTRY_CORRESPONDENCE_DATA"}};
        List<String> missing = new ArrayList<>();
        for (String[] entry : expected) {
            while (shadowOf(app).getNextStartedActivity() != null) {
                // windows opened before: not this entry's
            }
            // The drawer's ClickGuard lets a tap through 500 ms after the last one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            tap(menu, entry[0]);
            Intent opened = BankTestApplication.waitFor(() -> shadowOf(app).getNextStartedActivity());
            Activity window = Robolectric.buildActivity(BankTestApplication.activityClass(opened), opened).setup().get();
            List<String> shown = shown(window, entry[1]);
            Intent first = shadowOf(app).getNextStartedActivity();
            if (!shown.contains(entry[1]) && first != null) {
                // The window's own first step (the search's filter, the bank's form) shows it.
                shown = shown(Robolectric.buildActivity(BankTestApplication.activityClass(first), first).setup().get(), entry[1]);
            }
            System.out.println(entry[0] + ": " + shown);
            if (!shown.contains(entry[1]) || !BankTestApplication.dialogTexts().isEmpty()) {
                missing.add(entry[0] + " " + shown + " " + BankTestApplication.dialogTexts());
            }
        }
        System.out.println("bank: " + bank.getLog());
        assertTrue(missing.toString(), missing.isEmpty());
    }

    /**
     * The window's texts (and its map's markers) once they show the text and no dialog (a query's progress), or after
     * 10 s.
     */
    private static List<String> shown(Activity window, String text) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 40 && (!shown.contains(text) || !BankTestApplication.dialogTexts().isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            List<String> texts = texts(window);
            MapFragment map = fragment(window, MapFragment.class);
            if (map != null) {
                map.getMapManager().markers.values().forEach(marker -> texts.add(marker.getTitle()));
            }
            shown = texts;
        }
        return shown;
    }

    /** The name of a drawer row's item: a menu entry's, or the header's text. */
    private static String name(Object item) {
        return item instanceof MenuEntry ? ((MenuEntry<?>) item).getName() : String.valueOf(item);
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

    /** Taps the list's row with the text (a row not laid out: by its entry's name, as the list scrolled to it would). */
    private static void tap(AdapterView<?> list, String text) {
        for (int position = 0; position < list.getCount(); position++) {
            View row = list.getChildAt(position - list.getFirstVisiblePosition());
            if (row != null ? texts(row).toString().equalsIgnoreCase("[" + text + "]")
                    : name(list.getItemAtPosition(position)).equalsIgnoreCase(text)) {
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        throw new AssertionError("no row " + text + ": " + texts(list));
    }
}
