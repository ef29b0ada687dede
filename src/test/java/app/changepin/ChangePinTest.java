package app.changepin;

import static bank.BankTestApplication.activateWithToken;
import static bank.BankTestApplication.clickPositive;
import static bank.BankTestApplication.dialogTexts;
import static bank.BankTestApplication.fragment;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.texts;
import static bank.BankTestApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.settings.SettingsPreferencesTest;

import bank.BankServer;
import bank.BankState;
import bank.BankTestApplication;

import eu.pelravex.mobilebanking.invest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Jobs 66 and 67 for a mobile-token customer (activated with the token and its PIN as the app does it, windows -1,
 * -3 and -154): from the settings list (window -56) Change PIN (window -159) sends the code the token gives under
 * the old PIN (CHANGE_PIN), which the bank takes as its token's next code; then Block PIN, confirmed, deactivates
 * the token at the bank (DEACTIVATE_TOKEN).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class ChangePinTest {

    @Test
    public void changePinThenBlockIt() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        activateWithToken("730519");
        BankState.App installation = bank.getState().apps.values().iterator().next();
        assertTrue(installation.tokenPin);

        BankTestApplication.chooseProfile();
        FragmentActivity settings = (FragmentActivity) open(-56);

        // Job 66: old PIN, new PIN twice, OK.
        FragmentActivity pinScreen = (FragmentActivity) start(SettingsPreferencesTest.next(settings,
                SettingsPreferencesTest.tap(settings, R.string.CHANGEPIN_TITLE)));
        ChangePinFragment form = fragment(pinScreen, ChangePinFragment.class);
        assertNotNull("window -159 did not open", form);
        System.out.println("window -159: " + texts(pinScreen));
        form.oldPinInput.getEditText().setText("730519");
        form.newPinInput.getEditText().setText("81502946");
        form.reenterPinInput.getEditText().setText("81502946");
        // A new PIN of 8 digits (validation takes up to 10) stays whole in both fields.
        assertEquals("81502946", form.newPinInput.getEditText().getText().toString());
        assertEquals("81502946", form.reenterPinInput.getEditText().getText().toString());
        click(pinScreen, "PINCHOOSING_OK");
        waitFor(() -> bank.getLog().get(bank.getLog().size() - 1).endsWith("POST CHANGE_PIN") ? Boolean.TRUE : null);
        idle();
        System.out.println("bank: " + bank.getLog());
        System.out.println("after CHANGE_PIN: " + dialogTexts(pinScreen));
        assertFalse(dialogTexts(pinScreen).toString(),
                dialogTexts(pinScreen).contains("PINCHOOSING_WRONGPIN"));
        assertTrue("window -159 stays open", pinScreen.isFinishing());
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 E POST CHANGE_PIN"));
        assertTrue("the bank did not take the code of the token under the old PIN", installation.pinChanged);

        // Job 67: Block PIN, confirmed.
        SettingsPreferencesTest.tap(settings, R.string.SETTINGS_ENTRY_BLOCK_PIN);
        clickPositive(settings);
        waitFor(() -> bank.getLog().get(bank.getLog().size() - 1).endsWith("POST DEACTIVATE_TOKEN") ? Boolean.TRUE : null);
        idle();
        System.out.println("bank: " + bank.getLog());
        assertFalse("the token is still active at the bank", installation.tokenActive);
    }

    /** Job 66's check: the new PIN repeated differently is refused on the screen, nothing goes to the bank. */
    @Test
    public void newPinRepeatedDifferentlyIsNotSent() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        logIn();
        FragmentActivity pinScreen = (FragmentActivity) open(-159);
        ChangePinFragment form = fragment(pinScreen, ChangePinFragment.class);
        form.oldPinInput.getEditText().setText("730519");
        form.newPinInput.getEditText().setText("815029");
        form.reenterPinInput.getEditText().setText("815092");
        click(pinScreen, "PINCHOOSING_OK");
        List<String> shown = dialogTexts();
        System.out.println("mismatch: " + shown + "; bank: " + bank.getLog());
        assertTrue(shown.toString(), shown.contains(pinScreen.getString(R.string.PINCHOOSING_PINNOTMATCH)));
        assertFalse(pinScreen.isFinishing());
        assertFalse(bank.getLog().toString(), bank.getLog().toString().contains("CHANGE_PIN"));
    }

    private static void click(Activity screen, String label) {
        BankTestApplication.button(screen, label).performClick();
        idle();
    }
}
