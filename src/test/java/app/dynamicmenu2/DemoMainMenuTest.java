package app.dynamicmenu2;

import static bank.BankTestApplication.findVisible;
import static bank.BankTestApplication.fragment;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.startedWindow;
import static bank.BankTestApplication.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import app.access.LoginFragment;
import app.slidingmenu2.InvestSlidingMenuFragment;

import bank.BankServer;
import bank.BankTestApplication;

import eu.pelravex.mobilebanking.ui.mainmenu.MainMenuDynamicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/**
 * Job 5 past the login: DEMO on the start menu, the demo login (any password), then the start menu goes on as after
 * a real login (ProfileActionResolver, MainMenuCaller), answered from the demo assets (xml/en/general/demo: Pkg PR
 * with one profile, the main menu Pkg MN, the accounts Pkg AA and BS); the bank is never asked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class DemoMainMenuTest {

    @Test
    public void demoLoginOpensTheMainMenuFromTheDemoAssets() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BankServer bank = ((BankTestApplication) app).bank();
        FragmentActivity startScreen = BankTestApplication.startMenu();
        DynamicStartFragment startMenu = fragment(startScreen, DynamicStartFragment.class);

        // DEMO, then the demo login: the login window closes with its result to the start menu.
        BankTestApplication.tapStartItem(startMenu, "DEMO");
        ShadowActivity.IntentForResult loginIntent = null;
        for (int i = 0; i < 50 && loginIntent == null; i++) {
            idle();
            loginIntent = shadowOf(startScreen).getNextStartedActivityForResult();
        }
        assertNotNull("no login window", loginIntent);
        Activity loginScreen = start(loginIntent.intent);
        LoginFragment login = fragment((FragmentActivity) loginScreen, LoginFragment.class);
        login.passwordView.setText("1234");
        login.submitLogin();
        for (int i = 0; i < 50 && !loginScreen.isFinishing(); i++) {
            idle();
        }
        assertTrue("the demo login did not close the login window", loginScreen.isFinishing());
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the windows opened so far: not past the login
        }
        shadowOf(startScreen).callOnActivityResult(loginIntent.requestCode, shadowOf(loginScreen).getResultCode(),
                shadowOf(loginScreen).getResultIntent());
        idle();

        // The demo's one profile is taken, and the main menu (window -6) opens with the demo menu and accounts.
        Intent mainMenuIntent = startedWindow(app, "-6");
        assertEquals(MainMenuDynamicActivity.class.getName(), mainMenuIntent.getComponent().getClassName());
        FragmentActivity mainMenu = (FragmentActivity) start(mainMenuIntent);
        List<String> menu = texts(findVisible(fragment(mainMenu, InvestSlidingMenuFragment.class).getView(), AdapterView.class));
        System.out.println("demo drawer: " + menu);
        assertEquals("[Products, ACCOUNTS, LOG OUT]", menu.toString());
        List<String> accountTexts = texts(start(startedWindow(app, "7")));
        System.out.println("demo window 7: " + accountTexts);
        assertTrue(accountTexts.toString(), accountTexts.contains("Demo current account"));
        assertTrue(accountTexts.toString(), accountTexts.contains("ACC_LIST_BALANCE: 8,250.00 PLN"));
        assertTrue("the demo asked the bank: " + bank.getLog(), bank.getLog().isEmpty());
    }
}
