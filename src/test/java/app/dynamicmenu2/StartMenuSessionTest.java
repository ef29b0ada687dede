package app.dynamicmenu2;

import static bank.BankTestApplication.fragment;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.tapStartItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.access.LoginFragment;
import app.invest.activation.ActivationFormFragment;

import bank.BankServer;
import bank.BankTestApplication;

import eu.pelravex.android.finance.communication.CommunicationType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The start menu's session items (window 3333, DynamicStartFragment), tapped as a user does: ACTV sends HELLO to the
 * stand-in bank, whose sub-status Activate opens window -1 (ActivationFormFragment); DEMO answers HELLO from the demo
 * assets (xml/en/general/demo) and goes on to the login screen, whose login the demo answers too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class StartMenuSessionTest {

    private Application app;
    private BankServer bank;
    private DynamicStartFragment startMenu;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        bank = ((BankTestApplication) app).bank();
        startMenu = fragment(BankTestApplication.startMenu(), DynamicStartFragment.class);
    }

    @Test
    public void activateSendsHelloAndOpensTheActivationForm() throws Exception {
        tapStartItem(startMenu, "ACTV");
        assertEquals(CommunicationType.SERVER, startMenu.sessionInfo.getCommunicationType());
        Intent next = awaitNextActivity();
        assertNotNull("HELLO's Activate opened no window; bank log " + bank.getLog(), next);
        assertTrue(bank.getLog().toString(), bank.getLog().stream().anyMatch(line -> line.endsWith("POST HELLO")));
        assertNotNull("window -1 is no ActivationFormFragment", fragment(start(next), ActivationFormFragment.class));
    }

    @Test
    public void demoAnswersHelloFromTheAssetsAndOpensTheLogin() throws Exception {
        tapStartItem(startMenu, "DEMO");
        assertEquals(CommunicationType.XML_DEMO, startMenu.sessionInfo.getCommunicationType());
        Intent next = awaitNextActivity();
        assertNotNull("the demo HELLO opened no window", next);
        Activity loginScreen = start(next);
        LoginFragment login = fragment(loginScreen, LoginFragment.class);
        assertNotNull("no login screen", login);
        // The demo login: any password, answered from the demo assets; the login screen closes on the Ok.
        login.passwordView.setText("1234");
        login.submitLogin();
        for (int i = 0; i < 50 && !loginScreen.isFinishing(); i++) {
            idle();
            Thread.sleep(100);
        }
        assertTrue("the demo login did not close the login screen", loginScreen.isFinishing());
        assertTrue("the demo asked the bank: " + bank.getLog(), bank.getLog().isEmpty());
    }

    /** Runs the main looper until the app starts a window (the query runs on a worker thread). */
    private Intent awaitNextActivity() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }
}
