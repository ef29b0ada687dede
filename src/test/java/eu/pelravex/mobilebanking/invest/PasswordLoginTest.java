package eu.pelravex.mobilebanking.invest;

import static bank.BankTestApplication.activityClass;
import static bank.BankTestApplication.collect;
import static bank.BankTestApplication.find;
import static bank.BankTestApplication.fragment;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.access.LoginFragment;
import app.fragments2.ActivityIntents;

import bank.BankServer;
import bank.BankTestApplication;


import eu.pelravex.mobilebanking.invest.ui.PlusCommonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Job 13: an app activated at the stand-in bank (activation and app certificate through the app's classes) opens its
 * start menu; LOGON sends HELLO and opens LoginFragment in PlusCommonActivity (FirstLoginParams, ACTION_COMMON_ACTIVITY);
 * a wrong password shows the bank's refusal and clears the cells, the right one logs in (LOGIN_AUTH, level 77 signed
 * and encrypted) and the login's true result goes back to the start menu, which asks for the profiles (GET PR).
 * Start command: mvn -q test -Dtest=PasswordLoginTest
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class PasswordLoginTest {

    @Test
    public void wrongPasswordIsRefusedAndTheRightOneLogsIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BankServer bank = ((BankTestApplication) app).bank();
        // The app activated at the bank (as the app's "AC" listener stores it).
        BankTestApplication.activate();
        BankTestApplication.issueCertificate();

        // The launcher start, to the start menu (window 3333) with the activated app's items.
        FragmentActivity startScreen = BankTestApplication.startMenu();
        System.out.println("start menu: " + texts(startScreen));

        // LOGON: HELLO to the bank, then the login window (FirstLoginParams).
        AdapterView<?> list = find(startScreen.getWindow().getDecorView(), AdapterView.class);
        assertNotNull("no start menu list", list);
        int logon = -1;
        for (int i = 0; i < list.getCount(); i++) {
            if (String.valueOf(list.getItemAtPosition(i)).contains("LOGON") || textOf(list, i).contains("Log in")) {
                logon = i;
            }
        }
        assertTrue("no LOGON item: " + texts(startScreen), logon >= 0);
        list.performItemClick(list.getChildAt(logon), logon, list.getItemIdAtPosition(logon));
        Intent loginIntent = waitForActivity(app);
        assertNotNull("no login window after HELLO; bank log " + bank.getLog(), loginIntent);
        assertEquals(PlusCommonActivity.class, activityClass(loginIntent));
        PlusCommonActivity loginScreen = Robolectric.buildActivity(PlusCommonActivity.class, loginIntent).setup().get();
        idle();
        LoginFragment login = fragment(loginScreen, LoginFragment.class);
        assertNotNull("no LoginFragment", login);
        System.out.println("login: " + texts(loginScreen));

        // A wrong password: the bank refuses, the app shows its message and clears the field.
        login.passwordView.setText("4321");
        assertTrue("no refusal shown; bank log " + bank.getLog(),
                waitFor(() -> dialogTexts(loginScreen).toString().contains("Invalid login or password.")));
        System.out.println("refusal: " + dialogTexts(loginScreen));
        clickDialogButton(loginScreen, "OK");
        assertEquals("", login.passwordView.getText().toString());

        // The right one: LOGIN_AUTH Ok, the login window closes with true.
        login.passwordView.setText("1234");
        assertTrue("no login; bank log " + bank.getLog(), waitFor(loginScreen::isFinishing));
        System.out.println("bank log: " + bank.getLog());
        assertEquals(Activity.RESULT_OK, shadowOf(loginScreen).getResultCode());
        int requestCode = -1;
        for (org.robolectric.shadows.ShadowActivity.IntentForResult sent; (sent = shadowOf(startScreen).getNextStartedActivityForResult()) != null; ) {
            if (ActivityIntents.ACTION_COMMON_ACTIVITY.equals(sent.intent.getAction())) {
                requestCode = sent.requestCode;
            }
        }
        assertTrue("the start menu did not open the login for a result", requestCode != -1);
        shadowOf(startScreen).callOnActivityResult(requestCode, shadowOf(loginScreen).getResultCode(), shadowOf(loginScreen).getResultIntent());

        // The start menu's FirstLoginParams callback goes on with the profile (ProfileActionResolver: GET PR). Jobs 17-19
        // stop there: the answer to GET PR finds no OkResult resolver (see the report), so the looper is not run further.
        assertTrue("no profile query after the login; bank log " + bank.getLog(),
                waitUntil(() -> bank.getLog().toString().contains("GET PR")));
        System.out.println("bank log: " + bank.getLog());
    }

    /** Job 13's check: three of the four digits leave the login button off; a tap on it sends nothing. */
    @Test
    public void aShortPasswordIsNotSent() {
        Application app = RuntimeEnvironment.getApplication();
        BankServer bank = ((BankTestApplication) app).bank();
        // The login window as FirstLoginIntentResolver opens it.
        FragmentActivity screen = (FragmentActivity) start(ActivityIntents.createFragmentIntentWithArgs(app,
                LoginFragment.class, LoginFragment.newInstance(true).getArguments()));
        LoginFragment login = fragment(screen, LoginFragment.class);
        login.passwordView.setText("123");
        login.binding.loginButton.performClick();
        idle();
        assertFalse(login.binding.loginButton.isEnabled());
        assertTrue(bank.getLog().toString(), bank.getLog().isEmpty());
        assertFalse(screen.isFinishing());
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** Runs the main looper while the app's background work (the bank's answers) comes in. */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Waits for the bank without running the main looper. */
    private static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        return condition.getAsBoolean();
    }

    private static Intent waitForActivity(Application app) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = shadowOf(app).getNextStartedActivity()) != null);
        return found[0];
    }

    private static List<String> dialogTexts(FragmentActivity activity) {
        List<String> texts = new ArrayList<>();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) fragment).getDialog() != null) {
                collect(((androidx.fragment.app.DialogFragment) fragment).getDialog().getWindow().getDecorView(), texts);
            }
        }
        return texts;
    }

    /** Taps the button labelled {@code label} of the dialog on show. */
    private static void clickDialogButton(FragmentActivity activity, String label) {
        List<View> roots = new ArrayList<>();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) fragment).getDialog() != null) {
                roots.add(((androidx.fragment.app.DialogFragment) fragment).getDialog().getWindow().getDecorView());
            }
        }
        for (View root : roots) {
            View button = findText(root, label);
            if (button != null) {
                button.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no dialog button " + label);
    }

    private static View findText(View view, String text) {
        if (view instanceof android.widget.Button && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String textOf(AdapterView<?> list, int position) {
        View child = list.getChildAt(position);
        List<String> texts = new ArrayList<>();
        if (child != null) {
            collect(child, texts);
        }
        return texts.toString();
    }
}
