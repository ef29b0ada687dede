package app.invest.activation;

import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.access.ChangePasswordFragment;

import bank.BankServer;
import bank.BankState;
import bank.BankTestApplication;

import eu.pelravex.mobilebanking.invest.ui.SplashScreen;
import eu.pelravex.mobilebanking.ui.mainmenu.MainMenuDynamicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Activation refused and activation completed by auto-login, against the stand-in bank: window -1 as the app opens
 * it; a wrong activation password gets the bank's Warning, whose message the app shows; the right one activates and
 * the bank's SetPassword opens window -3; SET_PASS there is answered with AutoLogin, upon which the app asks for the
 * profiles (Pkg PR), takes the bank's default profile and opens the main window -6.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class ActivationRefusalAutoLoginTest {

    @Test
    public void refusalIsShownAndNewPasswordLogsIn() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        BankState.Customer customer = bank.getState().customer("client1");
        // The form takes a password of at most 4 characters; a new customer has no login password yet.
        customer.activationCode = "7531";
        customer.password = null;
        customer.profiles.get(0).isDefault = false;
        customer.profiles.get(1).isDefault = true;

        FragmentActivity screen = (FragmentActivity) open(-1);
        ActivationFormFragment form = find(screen, ActivationFormFragment.class);
        form.loginField.setText("client1");
        form.passwordField.setText("1111");
        form.activate.performClick();
        waitFor(() -> bank.getLog().stream().anyMatch(line -> line.endsWith("POST ACTV_AUTH")) ? Boolean.TRUE : null);
        idle();
        // The bank's refusal as the app shows it.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Invalid login or activation password."));
        assertTrue(bank.getState().apps.isEmpty());

        form.loginField.setText("client1");
        form.passwordField.setText("7531");
        form.activate.performClick();
        // (The app restarts itself after ACTV_AUTH; the restart's splash is passed over.)
        Intent passwordWindow = waitFor(() -> nextWindow(screen));
        FragmentActivity passwordScreen = (FragmentActivity) start(passwordWindow);
        ChangePasswordFragment password = find(passwordScreen, ChangePasswordFragment.class);
        assertNotNull("window -3 did not open", password);
        password.newPasswordItem.getMaskView().setText("2468");
        password.repeatPasswordItem.getMaskView().setText("2468");
        password.submitButton.performClick();

        // AutoLogin: the profiles (PR) are asked for and the main window opens with the default profile.
        Intent main = waitFor(() -> nextWindow(passwordScreen));
        System.out.println("bank: " + bank.getLog());
        assertEquals("2468", customer.password);
        assertTrue(bank.getLog().toString(), bank.getLog().stream().anyMatch(line -> line.endsWith("GET PR")));
        assertEquals(MainMenuDynamicActivity.class.getName(), main.getComponent().getClassName());
        // The session runs on the bank's default profile (not the first of the list).
        assertEquals("My company", BankTestApplication.component().getSessionInfo().getProfile().getName());
    }

    private static Intent nextWindow(Activity screen) {
        Intent next;
        while ((next = shadowOf(screen).getNextStartedActivity()) != null
                && next.getComponent() != null && next.getComponent().getClassName().equals(SplashScreen.class.getName())) {
            System.out.println("passed over: " + next);
        }
        return next;
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(android.view.View view, List<String> texts) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).length() > 0) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
