package app.token;

import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.texts;
import static bank.BankTestApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.access.ChangePasswordFragment;
import app.invest.activation.ActivationFormFragment;
import app.pin2.PinChoosingFragment;

import bank.BankServer;
import bank.BankState;
import bank.BankTestApplication;

import eu.pelravex.mobilebanking.invest.ui.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Job 10 against the stand-in bank: a mobile-token customer activates (window -1, certificate, ACTV_END) and sets the
 * password (window -3, SET_PASS); the bank answers ActvToken with Pkg TI, from which the app makes its token and
 * sends the token's first code (TOKEN_AUTH); the bank takes the code and the app opens the PIN window -154, where the
 * PIN is chosen (the token is kept under it) and SET_PIN and ACTV_END end the activation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class TokenActivationTest {

    @Test
    public void tokenIsMadeFromTheBanksDataAndGetsItsPin() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        BankState.Customer customer = bank.getState().customer("client1");
        customer.activationCode = "7531";
        customer.password = null;
        customer.mobileToken = true;
        // The host's part: the installed package's signature, from which the app derives the key that keeps the token.
        android.content.pm.PackageInfo installed = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        installed.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature("3082a1b2c3d4e5f6")};

        FragmentActivity screen = (FragmentActivity) open(-1);
        ActivationFormFragment form = find(screen, ActivationFormFragment.class);
        form.loginField.setText("client1");
        form.passwordField.setText("7531");
        form.activate.performClick();
        FragmentActivity passwordScreen = (FragmentActivity) start(waitFor(() -> nextWindow(screen)));
        ChangePasswordFragment password = find(passwordScreen, ChangePasswordFragment.class);
        password.newPasswordItem.getMaskView().setText("2468");
        password.repeatPasswordItem.getMaskView().setText("2468");
        password.submitButton.performClick();

        // ActvToken: the app's token gives the code the bank expects, and the PIN window opens.
        Intent pinWindow;
        try {
            pinWindow = waitFor(() -> nextWindow(passwordScreen));
        } catch (AssertionError e) {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            throw new AssertionError("no window -154; bank " + bank.getLog() + " dialog "
                    + (dialog == null ? null : textsOf(dialog.getWindow().getDecorView())), e);
        }
        System.out.println("bank: " + bank.getLog());
        BankState.App installation = bank.getState().apps.values().iterator().next();
        assertTrue(bank.getLog().toString(), bank.getLog().stream().anyMatch(line -> line.endsWith("POST TOKEN_AUTH")));
        assertNull("the bank did not take the token's code", installation.tokenCode);
        assertTrue(installation.tokenActive);
        FragmentActivity pinScreen = (FragmentActivity) start(pinWindow);
        PinChoosingFragment pin = find(pinScreen, PinChoosingFragment.class);
        assertNotNull("window -154 did not open", pin);
        System.out.println("window -154: " + texts(pinScreen));

        pin.enterPinField.editText.setText("730519");
        pin.confirmPinField.editText.setText("730519");
        for (Button button : buttons(pinScreen.getWindow().getDecorView())) {
            if ("PINCHOOSING_OK".contentEquals(button.getText())) {
                button.performClick();
            }
        }
        waitFor(() -> installation.tokenPin ? Boolean.TRUE : null);
        waitFor(() -> bank.getLog().get(bank.getLog().size() - 1).endsWith("POST ACTV_END") ? Boolean.TRUE : null);
        idle();
        System.out.println("bank: " + bank.getLog());
        assertEquals("2468", customer.password);
        // The app keeps the token (under the PIN now).
        assertNotNull(new a.prefs.TokenStorageAdapter(BankTestApplication.component().getPreffer()).getToken());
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

    private static List<String> textsOf(View view) {
        List<String> found = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView) {
            found.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(textsOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    private static List<Button> buttons(View view) {
        List<Button> found = new java.util.ArrayList<>();
        if (view instanceof Button) {
            found.add((Button) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(buttons(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
