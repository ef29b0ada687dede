package app.transfer;

import static bank.BankTestApplication.findAll;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.rowWith;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import app.config3.DefaultCryptoParams;
import app.crypto.CryptoHelper;
import app.token.otp.TokenReencryptor;
import app.token.secure.CryptoData;

import a.prefs.TokenStorageAdapter;

import bank.BankServer;
import bank.BankState;

import com.dorrebex.token.internals.StorageData;
import bank.BankTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

import java.util.List;

/**
 * Jobs 28-31 against the stand-in bank, one flow: the transfer menu (window 178, the bank's Pkg SM sub-menu); its
 * domestic-transfer row opens the bank's form (window 268, Pkg DF with Pkg AA for the source account); the filled
 * form is posted (DF_DOMESTIC_TRANSFER; the bank first has the app get its certificate, then answers with Pkg AT and
 * the Pkg SU summary); the authorization window -59 shows the summary and the mobile token's code from the PIN goes
 * out as AUTH; the bank books the transfer and the account list shows the new balance; then the saved recipients
 * (window 27, Pkg DT).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class TransferMenuPaymentTest {

    private static Button button(Activity activity, String text) {
        for (Button button : findAll(activity.getWindow().getDecorView(), Button.class)) {
            if (text.contentEquals(button.getText())) {
                return button;
            }
        }
        throw new AssertionError("no button " + text);
    }

    @Test
    public void transferMenuDomesticTransferAuthorizedAndBooked() throws Exception {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        logIn();
        Activity menu = open(178);
        List<String> texts = texts(menu);
        System.out.println("window 178: " + texts);
        assertTrue(texts.toString(), texts.contains("Domestic transfer"));
        assertTrue(texts.toString(), texts.contains("Defined transfers"));
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 GET SM:EMB_Transfers_Menu"));

        // Job 29: the domestic-transfer row opens the bank's form (window 268, Pkg DF by its template id).
        ListView rows = findAll(menu.getWindow().getDecorView(), ListView.class).get(0);
        int row = rowWith(rows, "Domestic transfer");
        rows.performItemClick(rows.getChildAt(row), row, row);
        idle();
        Intent formIntent = shadowOf(menu).getNextStartedActivity();
        assertNotNull("no window opened by the row", formIntent);
        Activity form = start(formIntent);
        List<String> formTexts = texts(form);
        System.out.println("window 268: " + formTexts);
        assertTrue(formTexts.toString(), formTexts.contains("Receiver account"));
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 GET DF:EMB_DomesticTransfer,AA"));

        // Fill the form as a user would: the source account (the first of the bank's accounts), receiver account, name,
        // amount and title.
        findAll(form.getWindow().getDecorView(), Spinner.class).get(0).setSelection(0);
        idle();
        List<EditText> fields = findAll(form.getWindow().getDecorView(), EditText.class);
        for (char digit : "61109010140000071219812874".toCharArray()) {
            fields.get(0).append(String.valueOf(digit));
        }
        fields.get(1).setText("Landlord");
        fields.get(2).setText("250.00");
        fields.get(3).setText("Rent");
        button(form, "Send").performClick();
        idle();
        System.out.println("bank: " + bank.getLog());
        // The bank wants the operation signed: the app gets its certificate (CERTIFICATE), then the user sends again.
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 POST CERTIFICATE"));
        button(form, "Send").performClick();
        idle();
        System.out.println("bank: " + bank.getLog());
        Intent authIntent = shadowOf(form).getNextStartedActivity();
        assertNotNull("no authorization window", authIntent);
        Activity auth = start(authIntent);
        List<String> authTexts = texts(auth);
        System.out.println("window -59: " + authTexts);
        // The bank's summary of the posted values.
        assertTrue(authTexts.toString(), authTexts.contains("11 1020 0000 0000 0001 1111 1111"));
        assertTrue(authTexts.toString(), authTexts.contains("61109010140000071219812874"));
        assertTrue(authTexts.toString(), authTexts.contains("Landlord"));
        assertTrue(authTexts.toString(), authTexts.contains("250.00 PLN"));
        assertTrue(authTexts.toString(), authTexts.contains("Rent"));

        // Job 30: the mobile token (as its activation left it in the app's token storage) makes the code from the PIN.
        CryptoHelper token = new CryptoHelper(auth, new TokenStorageAdapter(BankTestApplication.component().getPreffer()));
        StorageData stored = new StorageData();
        stored.setActual(TokenReencryptor.createTokenData("0123456789abcdef".getBytes(StandardCharsets.US_ASCII),
                new CryptoData("1357".toCharArray()), DefaultCryptoParams.createNoPaddingParams()));
        stored.getActual().setOtpCounter(1L);
        token.save(stored);
        List<EditText> pin = findAll(auth.getWindow().getDecorView(), EditText.class);
        pin.get(pin.size() - 1).setText("1357");
        button(auth, "BUTTON_CONFIRM").performClick();
        idle();
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 ES POST AUTH"));
        assertTrue("the authorization window stays open", auth.isFinishing());
        BankState.Account current = bank.getState().customer("client1").defaultProfile().accounts.get(0);
        assertEquals("Rent", current.history.get(0).title);
        assertEquals("Landlord", current.history.get(0).party);
        assertEquals(new BigDecimal("-250.00"), current.history.get(0).amount);
        assertEquals(new BigDecimal("15029.50"), current.balance);
        // The app shows the booked transfer: the account's new balance on the account list.
        List<String> accountTexts = texts(open(7));
        assertTrue(accountTexts.toString(), accountTexts.contains("ACC_LIST_BALANCE: 15,029.50 PLN"));

        // Job 31: the saved recipients (window 27, Pkg DT).
        Activity defined = open(27);
        List<String> definedTexts = texts(defined);
        System.out.println("window 27: " + definedTexts);
        assertTrue(definedTexts.toString(), definedTexts.contains("Landlord"));
        assertTrue(definedTexts.toString(), definedTexts.contains("PL61109010140000071219812874"));
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 S GET DT"));
        System.out.println("bank: " + bank.getLog());
    }
}
