package app.token;

import static bank.BankTestApplication.activateWithToken;
import static bank.BankTestApplication.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import bank.BankServer;
import bank.BankState;
import bank.BankTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
        FragmentActivity pinScreen = activateWithToken("730519");
        System.out.println("window -154: " + texts(pinScreen));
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
}
