package app.update;

import static bank.BankTestApplication.clickPositive;
import static bank.BankTestApplication.dialogTexts;
import static bank.BankTestApplication.find;
import static bank.BankTestApplication.fragment;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.subMenu;
import static bank.BankTestApplication.texts;
import static bank.BankTestApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import app.dynamicmenu2.DynamicStartFragment;
import app.menu7.MenuEntry;
import app.submenu2.SubMenuListFragment;
import app.ui.util.WindowLauncher;

import bank.BankServer;
import bank.BankTestApplication;

import com.dorrebex.android.datatypes.ObjectType;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.ui.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Job 73, the forced update (the optional one: SettingsMenuTest), and job 75, the bank's device-integrity answer
 * (status SecurityCheck), against the stand-in bank.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class BankNoticesTest {

    /**
     * The bank requires a newer version (VersionStatus 2). Activate on the start menu: the answer to the app's first
     * request (the server certificate, before HELLO) brings the update notice (UpdateDialogPresenter); Yes opens the
     * app's page in the store and closes the app (KILL_ACTION to the splash, which finishes). HELLO is never sent.
     */
    @Test
    public void forcedUpdateOpensTheStoreAndClosesTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        BankServer bank = ((BankTestApplication) app).bank();
        android.content.pm.PackageInfo store = new android.content.pm.PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        idle();
        FragmentActivity screen = null;
        DynamicStartFragment startMenu = null;
        for (Intent next; startMenu == null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            screen = (FragmentActivity) start(next);
            startMenu = fragment(screen, DynamicStartFragment.class);
        }
        assertNotNull("no start menu", startMenu);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what's new: not part of this test
        }

        bank.setVersionStatus("2", "Version 3.0 is required");
        AdapterView<?> list = find(startMenu.getView(), AdapterView.class);
        for (int i = 0; i < list.getCount(); i++) {
            if ("ACTV".equals(((MenuEntry<?>) list.getItemAtPosition(i)).getItem().getObjID())) {
                list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, list.getItemIdAtPosition(i));
            }
        }
        FragmentActivity startScreen = screen;
        waitFor(() -> dialogTexts(startScreen).contains("Version 3.0 is required") ? Boolean.TRUE : null);
        clickPositive(startScreen);
        System.out.println("bank: " + bank.getLog());

        // The latest started first: the kill after the store.
        Intent kill = shadowOf(app).getNextStartedActivity();
        assertNotNull("the app was not closed", kill);
        assertEquals("KILL_ACTION", kill.getAction());
        Intent market = shadowOf(app).getNextStartedActivity();
        assertNotNull("the store was not opened", market);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), market.getDataString());
        splash.newIntent(kill);
        assertTrue(splash.get().isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(bank.getLog().toString(), bank.getLog().toString().contains("HELLO"));
    }

    /**
     * Job 75 as the code stands: the bank answers the submitted applications' query (Pkg OH, the applications tabs
     * opened from the products sub-menu) with status SecurityCheck. Its default resolver ConfirmAction shows the bank's
     * message and reports it as an ErrorResult, which the app's routing hands to LogoutAction: the message once more,
     * then the app closes (KILL_ACTION). No device status (<pi><ds>) is ever sent: nothing creates a DeviceSecurityStatus.
     */
    @Test
    public void securityCheckAnswerShowsTheBanksMessageAndClosesTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        BankServer bank = ((BankTestApplication) app).bank();
        logIn();
        bank.setSecurityCheck("OH", "This device failed the bank's security check.");
        Activity menu = subMenu("EMB_Products");
        ListView rows = fragment(menu, SubMenuListFragment.class).findListView();
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        idle();
        FragmentActivity tabs = (FragmentActivity) start(shadowOf(menu).getNextStartedActivity());
        waitFor(() -> dialogTexts(tabs).contains("This device failed the bank's security check.") ? Boolean.TRUE : null);
        System.out.println("tabs: " + texts(tabs) + " bank: " + bank.getLog());
        assertTrue(bank.getLog().toString(), bank.getLog().stream().anyMatch(line -> line.endsWith("GET OH:FERRYT_APPLICATIONS")));
        assertFalse(texts(tabs).toString(), texts(tabs).contains("Savings account application"));
        clickPositive(tabs);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(dialogTexts(tabs).toString(), dialogTexts(tabs).contains("This device failed the bank's security check."));
        clickPositive(tabs);
        Intent kill = shadowOf(app).getNextStartedActivity();
        assertNotNull("the app was not closed", kill);
        assertEquals("KILL_ACTION", kill.getAction());
    }

    /**
     * The older request path (eQuery, then CommunicationHandler), on an operation's details (window -167, Pkg GD). Job
     * 73: the bank in maintenance answers with its notice (MaintenanceMode headers, no header in the body), which shows.
     * Job 75: the bank's SecurityCheck answer goes as on the newer path (ConfirmAction): the bank's message twice,
     * then the app closes. No error dialog either time.
     */
    @Test
    public void detailsWindowShowsMaintenanceNoticeAndSecurityCheck() {
        Application app = RuntimeEnvironment.getApplication();
        BankServer bank = ((BankTestApplication) app).bank();
        logIn();
        String operation = bank.getState().customer("client1").defaultProfile().accounts.get(0).history.get(0).id;
        bank.setMaintenance(true, "Planned maintenance until 6:00");
        FragmentActivity details = details(operation);
        waitFor(() -> dialogTexts(details).contains("Planned maintenance until 6:00") ? Boolean.TRUE : null);
        System.out.println("window -167 in maintenance: " + dialogTexts() + " bank: " + bank.getLog());
        assertEquals("[INFORMATION_TITLE, Planned maintenance until 6:00, MESSAGE_OK]", dialogTexts().toString());
        clickPositive(details);

        bank.setMaintenance(false, null);
        bank.setSecurityCheck("GD", "This device failed the bank's security check.");
        FragmentActivity checked = details(operation);
        waitFor(() -> dialogTexts(checked).contains("This device failed the bank's security check.") ? Boolean.TRUE : null);
        System.out.println("window -167 checked: " + dialogTexts() + " bank: " + bank.getLog());
        assertEquals("[Security, This device failed the bank's security check., OK]", dialogTexts().toString());
        clickPositive(checked);
        assertTrue(dialogTexts(checked).toString(), dialogTexts(checked).contains("This device failed the bank's security check."));
        clickPositive(checked);
        Intent kill = shadowOf(app).getNextStartedActivity();
        assertNotNull("the app was not closed", kill);
        assertEquals("KILL_ACTION", kill.getAction());
    }

    /** The operation's details (window -167) as its history row opens them. */
    private static FragmentActivity details(String operation) {
        return (FragmentActivity) start(WindowLauncher.createIntent(eWindowManager.forWindow(-167).putString("PARAMETR", operation)
                .putInt("ITEM_TYPE", ObjectType.ACCOUNT_HISTORY.ordinal()), RuntimeEnvironment.getApplication()));
    }
}
