package app.invest.activation;

import static bank.BankTestApplication.fragment;
import static bank.BankTestApplication.nextWindow;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import bank.BankServer;
import bank.BankTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Activation of a customer who already has a login password, against the stand-in bank: window -1 as the app opens
 * it; after the app certificate the bank's ACTV_END answer is AutoLogin, upon which the app asks for the profiles
 * (Pkg PR) and, as the customer has two, opens the profile choice (window -5) with them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class ActivationAutoLoginTest {

    @Test
    public void activationWithAPasswordLogsInToTheProfileChoice() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        bank.getState().customer("client1").activationCode = "7531";

        FragmentActivity screen = (FragmentActivity) open(-1);
        ActivationFormFragment form = fragment(screen, ActivationFormFragment.class);
        form.loginField.setText("client1");
        form.passwordField.setText("7531");
        form.activate.performClick();
        Intent next = waitFor(() -> nextWindow(screen));
        System.out.println("bank: " + bank.getLog() + "\nnext: " + next + " " + next.getExtras());
        assertTrue(bank.getLog().toString(), bank.getLog().stream().anyMatch(line -> line.endsWith("POST ACTV_END")));
        assertTrue(bank.getLog().toString(), bank.getLog().stream().anyMatch(line -> line.endsWith("GET PR")));
        Activity profiles = start(next);
        List<String> texts = BankTestApplication.texts(profiles);
        System.out.println("window -5: " + texts);
        assertTrue(texts.toString(), texts.contains("Personal"));
        assertTrue(texts.toString(), texts.contains("My company"));
    }
}
