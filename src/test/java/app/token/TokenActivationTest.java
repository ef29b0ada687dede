package app.token;

import static bank.BankTestApplication.activateWithToken;
import static bank.BankTestApplication.button;
import static bank.BankTestApplication.dialogTexts;
import static bank.BankTestApplication.fragment;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.pin2.PinChoosingFragment;

import bank.BankServer;
import bank.BankState;
import bank.BankTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 10 against the stand-in bank: a mobile-token customer activates (window -1, certificate, ACTV_END) and sets
 * the password (window -3, SET_PASS); the bank answers ActvToken with Pkg TI, from which the app makes its token and
 * sends the token's first code (TOKEN_AUTH); the bank takes the code and the app opens the PIN window -154, where an
 * 8-digit PIN is chosen (kept whole in both fields; the token is kept under it) and SET_PIN and ACTV_END end the
 * activation. A PIN repeated wrong on window -154 is refused on screen and nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class TokenActivationTest {

    @Test
    public void tokenIsMadeFromTheBanksDataAndGetsItsPin() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        // An 8-digit PIN (6 to 10 are allowed) stays whole in both fields and is set at the bank.
        FragmentActivity pinScreen = activateWithToken("73051928");
        System.out.println("window -154: " + texts(pinScreen));
        PinChoosingFragment choice = fragment(pinScreen, PinChoosingFragment.class);
        assertEquals("73051928", choice.enterPinField.editText.getText().toString());
        assertEquals("73051928", choice.confirmPinField.editText.getText().toString());
        assertTrue(bank.getLog().toString(), bank.getLog().stream().anyMatch(line -> line.endsWith("POST SET_PIN")));
        BankState.App installation = bank.getState().apps.values().iterator().next();
        BankState.Customer customer = bank.getState().customer("client1");
        assertTrue(bank.getLog().toString(), bank.getLog().stream().anyMatch(line -> line.endsWith("POST TOKEN_AUTH")));
        assertNull("the bank did not take the token's code", installation.tokenCode);
        assertTrue(installation.tokenActive);
        assertTrue(installation.tokenPin);
        System.out.println("bank: " + bank.getLog());
        assertEquals("2468", customer.password);
        // The app keeps the token (under the PIN now).
        assertNotNull(new a.prefs.TokenStorageAdapter(BankTestApplication.component().getPreffer()).getToken());
    }

    @Test
    public void aPinRepeatedWrongIsRefusedOnScreen() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        // Window -154 as TokenAuthController opens it once the bank took the token's code.
        FragmentActivity pinScreen = (FragmentActivity) open(-154);
        PinChoosingFragment choice = fragment(pinScreen, PinChoosingFragment.class);
        choice.enterPinField.editText.setText("730519");
        choice.confirmPinField.editText.setText("730591");
        button(pinScreen, "PINCHOOSING_OK").performClick();
        idle();
        System.out.println("shown: " + dialogTexts() + "\nbank: " + bank.getLog());
        assertTrue(dialogTexts().toString(), dialogTexts().contains("PINCHOOSING_PINNOTMATCH"));
        assertTrue(bank.getLog().toString(), bank.getLog().stream().noneMatch(line -> line.endsWith("POST SET_PIN")));
        assertFalse(pinScreen.isFinishing());
    }
}
