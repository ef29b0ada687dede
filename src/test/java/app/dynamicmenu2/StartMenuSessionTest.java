package app.dynamicmenu2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.access.LoginFragment;
import app.config3.ServerAddressStore;
import app.di.ComponentRegistry;
import app.invest.activation.ActivationFormFragment;
import app.menu7.MenuEntry;
import app.rootcertificate.RootCertificate;
import app.security.CertificateHolder;

import bank.BankServer;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.mobilebanking.invest.system.config.dependencies.PlusComponent;
import eu.pelravex.mobilebanking.invest.ui.SplashScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * The start menu's session items (window 3333, DynamicStartFragment), tapped as a user does: ACTV sends HELLO to the
 * stand-in bank, whose sub-status Activate opens window -1 (ActivationFormFragment); DEMO answers HELLO from the demo
 * assets (xml/en/general/demo) and goes on to the login screen, whose login the demo answers too.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMenuSessionTest {

    private Application app;
    private BankServer bank;
    private DynamicStartFragment startMenu;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        bank = new BankServer(0).start();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashScreen.class, launch).setup();
        idle();
        // The windows the start opens, until the one hosting the start menu (window 3333).
        for (Intent next; startMenu == null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            startMenu = find(open(next), DynamicStartFragment.class);
        }
        assertNotNull("no start menu (window 3333) opened", startMenu);
        // The app's own setting for the bank's address (what the debug server screen stores).
        startMenu.preferences.getPrefs(ServerAddressStore.class).setServerAddress(bank.getUrl());
        // The test bank's root stands in for the one compiled into the app (TrustedRootCertificate) in the graph's
        // RootCertificate, against which the signed answers are verified.
        RootCertificate root = ComponentRegistry.getComponent(PlusComponent.class).getRootCertificate();
        Field certificate = CertificateHolder.class.getDeclaredField("certificate");
        certificate.setAccessible(true);
        certificate.set(root, bank.getRootCertificate());
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what's new and the like: not part of this test
        }
    }

    @After
    public void tearDown() {
        bank.stop();
    }

    @Test
    public void activateSendsHelloAndOpensTheActivationForm() throws Exception {
        tap("ACTV");
        assertEquals(CommunicationType.SERVER, startMenu.sessionInfo.getCommunicationType());
        Intent next = awaitNextActivity();
        assertNotNull("HELLO's Activate opened no window; bank log " + bank.getLog(), next);
        assertTrue(bank.getLog().toString(), bank.getLog().stream().anyMatch(line -> line.endsWith("POST HELLO")));
        assertNotNull("window -1 is no ActivationFormFragment", find(open(next), ActivationFormFragment.class));
    }

    @Test
    public void demoAnswersHelloFromTheAssetsAndOpensTheLogin() throws Exception {
        tap("DEMO");
        assertEquals(CommunicationType.XML_DEMO, startMenu.sessionInfo.getCommunicationType());
        Intent next = awaitNextActivity();
        assertNotNull("the demo HELLO opened no window", next);
        Activity loginScreen = open(next);
        LoginFragment login = find(loginScreen, LoginFragment.class);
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

    /** Taps the start-menu row whose item id is {@code id}. */
    private void tap(String id) {
        AdapterView<?> list = findList(startMenu.getView());
        assertNotNull("no list in the start menu", list);
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof MenuEntry && id.equals(((MenuEntry<?>) item).getItem().getObjID())) {
                list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, list.getItemIdAtPosition(i));
                return;
            }
        }
        throw new AssertionError("no start-menu item " + id);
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

    private static AdapterView<?> findList(View view) {
        if (view instanceof AdapterView) {
            return (AdapterView<?>) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AdapterView<?> list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) {
        try {
            // An implicit intent (ACTION_COMMON_ACTIVITY) goes to the activity whose manifest filter takes it.
            String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                    : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends Fragment> T find(Activity activity, Class<T> type) {
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment)) {
                    return type.cast(fragment);
                }
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
