package app.invest.activation;

import static bank.BankTestApplication.dialogTexts;
import static bank.BankTestApplication.fragment;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.nextWindow;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.access.ChangePasswordFragment;

import bank.BankServer;
import bank.BankState;
import bank.BankTestApplication;

import eu.pelravex.mobilebanking.ui.mainmenu.MainMenuDynamicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
        ActivationFormFragment form = fragment(screen, ActivationFormFragment.class);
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
        ChangePasswordFragment password = fragment(passwordScreen, ChangePasswordFragment.class);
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
}
