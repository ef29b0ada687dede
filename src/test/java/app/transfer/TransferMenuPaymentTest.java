package app.transfer;

import static bank.BankTestApplication.button;
import static bank.BankTestApplication.findAll;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.rowWith;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.startNext;
import static bank.BankTestApplication.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import app.config3.DefaultCryptoParams;
import app.crypto.CryptoHelper;
import app.token.otp.TokenReencryptor;
import app.token.secure.CryptoData;
import app.ui.util.WindowLauncher;

import a.prefs.TokenStorageAdapter;

import bank.BankServer;
import bank.BankState;

import com.dorrebex.token.internals.StorageData;
import bank.BankTestApplication;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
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
        Activity form = startNext(menu, "no window opened by the row");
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
        Activity auth = startNext(form, "no authorization window");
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
    /**
     * Jobs 29 and 30's harmless mistakes, one flow: the transfer without an amount is refused by the form, unposted;
     * with the amount it goes to the bank, and confirming it without the token's PIN is refused by window -59 with
     * the bank's prompt, no AUTH sent.
     */
    @Test
    public void transferWithoutAmountThenWithoutPinIsRefused() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        logIn();
        Activity form = start(WindowLauncher.createIntent(eWindowManager.forWindow(268).putString2("PARAMETR",
                "EMB_DomesticTransfer"), RuntimeEnvironment.getApplication()));
        findAll(form.getWindow().getDecorView(), Spinner.class).get(0).setSelection(0);
        idle();
        List<EditText> fields = findAll(form.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("61109010140000071219812874");
        fields.get(1).setText("Landlord");
        fields.get(2).setText("");
        fields.get(3).setText("Rent");
        button(form, "Send").performClick();
        idle();
        List<String> shown = BankTestApplication.dialogTexts();
        System.out.println("refused: " + shown);
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("EMPTY_FIELD") && text.contains("Amount")));
        assertFalse(bank.getLog().toString(), bank.getLog().stream().anyMatch(line -> line.contains("POST DF_DOMESTIC_TRANSFER")));

        fields.get(2).setText("250.00");
        button(form, "Send").performClick();
        idle();
        // The app gets its certificate (CERTIFICATE), then the user sends again.
        button(form, "Send").performClick();
        idle();
        Activity auth = start(shadowOf(form).getNextStartedActivity());
        button(auth, "BUTTON_CONFIRM").performClick();
        idle();
        shown = BankTestApplication.dialogTexts();
        System.out.println("refused: " + shown + " " + bank.getLog());
        assertTrue(shown.toString(), shown.contains("Enter the PIN."));
        assertFalse(bank.getLog().toString(), bank.getLog().stream().anyMatch(line -> line.endsWith("POST AUTH")));
    }

    /**
     * Job 36: the receiver account's contact icon (the bank's USE_CONTACTS on the domestic-transfer form) opens the
     * phone's contact picker; the contact the host hands back fills the receiver account and name.
     */
    @Test
    public void receiverFromPhoneContacts() {
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        logIn();
        Activity form = start(WindowLauncher.createIntent(eWindowManager.forWindow(268).putString2("PARAMETR",
                "EMB_DomesticTransfer"), RuntimeEnvironment.getApplication()));
        List<ImageView> icons = new ArrayList<>();
        for (ImageView icon : findAll(form.getWindow().getDecorView(), ImageView.class)) {
            if (icon.getId() == R.id.item_text_icon) {
                icons.add(icon);
            }
        }
        assertEquals("one contact icon", 1, icons.size());
        icons.get(0).performClick();
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull("no contact picker", pick);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.intent.getData());
        shadowOf(form).callOnActivityResult(pick.requestCode, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        idle();
        List<String> texts = texts(form);
        System.out.println("window 268 with the contact: " + texts);
        assertTrue(texts.toString(), texts.contains("61109010140000071219812874"));
        assertTrue(texts.toString(), texts.contains("Anna Nowak"));
    }

    /**
     * Job 36 with a contact of two account numbers: the form opens the account choice (window 7152) listing both,
     * and the one picked there fills the receiver account.
     */
    @Test
    public void receiverChosenFromContactsTwoAccounts() {
        Activity form = formWithContact("60102010260000042270201111");
        ShadowActivity.IntentForResult choose = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull("no account choice", choose);
        Activity choice = start(choose.intent);
        List<String> choiceTexts = texts(choice);
        System.out.println("window 7152: " + choiceTexts);
        assertTrue(choiceTexts.toString(), choiceTexts.contains("Anna Nowak"));
        assertTrue(choiceTexts.toString(), choiceTexts.contains("61109010140000071219812874"));
        ListView rows = findAll(choice.getWindow().getDecorView(), ListView.class).get(0);
        int row = rowWith(rows, "60102010260000042270201111");
        rows.performItemClick(rows.getChildAt(row), row, row);
        idle();
        shadowOf(form).callOnActivityResult(choose.requestCode, shadowOf(choice).getResultCode(),
                shadowOf(choice).getResultIntent());
        idle();
        List<String> texts = texts(form);
        System.out.println("window 268 with the chosen account: " + texts);
        assertTrue(texts.toString(), texts.contains("60102010260000042270201111"));
    }

    /**
     * Job 36's harmless mistake: the contact's second account number is mistyped, fails the account number check
     * (IbanValidator) and is not offered; no choice opens and the valid one fills the receiver account.
     */
    @Test
    public void contactsMistypedAccountIsNotOffered() {
        Activity form = formWithContact("60102010260000042270201112");
        assertNull("a choice opened", shadowOf(form).getNextStartedActivityForResult());
        List<String> texts = texts(form);
        System.out.println("window 268 with the contact: " + texts);
        assertTrue(texts.toString(), texts.contains("61109010140000071219812874"));
        assertFalse(texts.toString(), texts.contains("60102010260000042270201112"));
    }

    /** The domestic-transfer form (window 268) after its contact icon picked contact 7 with the second account number. */
    private static Activity formWithContact(String second) {
        TwoAccountContacts.second = second;
        Robolectric.setupContentProvider(TwoAccountContacts.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(TwoAccountContacts.class, "contacts");
        logIn();
        Activity form = start(WindowLauncher.createIntent(eWindowManager.forWindow(268).putString2("PARAMETR",
                "EMB_DomesticTransfer"), RuntimeEnvironment.getApplication()));
        for (ImageView icon : findAll(form.getWindow().getDecorView(), ImageView.class)) {
            if (icon.getId() == R.id.item_text_icon) {
                icon.performClick();
            }
        }
        idle();
        shadowOf(form).callOnActivityResult(shadowOf(form).getNextStartedActivityForResult().requestCode,
                Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        idle();
        return form;
    }

    /** The same contact 7 with a second account number (and no photo in the host's legacy contacts). */
    public static class TwoAccountContacts extends PhoneContacts {
        static String second;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (!uri.getPath().equals("/data") && !uri.getPath().equals("/photos")) {
                return super.query(uri, projection, selection, args, order);
            }
            MatrixCursor cursor = new MatrixCursor(new String[] {"data1"});
            if (uri.getPath().equals("/data")) {
                cursor.addRow(new String[] {"61109010140000071219812874"});
                cursor.addRow(new String[] {second});
            }
            return cursor;
        }
    }

    /** The phone's contacts as the host hands them in: contact 7 with a phone, an account number and a name. */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String path = uri.getPath();
            String[][] rows = path.equals("/contacts/7") ? new String[][] {{"_id", "display_name"}, {"7", "Anna Nowak"}}
                    : path.equals("/data/phones") ? new String[][] {{"data1"}, {"+48 600 100 200"}}
                    : path.equals("/data") ? new String[][] {{"data1"}, {"61109010140000071219812874"}}
                    : path.equals("/data/postals") ? new String[][] {{"data1"}, {"1 Main Street, Warsaw"}}
                    : new String[][] {{"data2", "data3"}, {"Anna", "Nowak"}};
            MatrixCursor cursor = new MatrixCursor(rows[0]);
            cursor.addRow(rows[1]);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
