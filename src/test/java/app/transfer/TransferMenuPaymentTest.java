package app.transfer;

import static bank.BankTestApplication.activateWithToken;
import static bank.BankTestApplication.button;
import static bank.BankTestApplication.findAll;
import static bank.BankTestApplication.findVisible;
import static bank.BankTestApplication.fragment;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.mainMenu;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.rowWith;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.startNext;
import static bank.BankTestApplication.startedWindow;
import static bank.BankTestApplication.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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

import androidx.fragment.app.FragmentActivity;

import app.slidingmenu2.InvestSlidingMenuFragment;
import app.ui.util.WindowLauncher;

import bank.BankServer;
import bank.BankState;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 28-31 against the stand-in bank, one flow of a mobile-token customer with a profile chosen: the main menu's
 * Transfers opens the transfer menu (window 178, the bank's Pkg SM sub-menu); its domestic-transfer row opens the bank's
 * form (window 268, Pkg DF with Pkg AA for the source account); the filled form is posted (DF_DOMESTIC_TRANSFER, the
 * bank answers with Pkg AT and the Pkg SU summary); the authorization window -59 shows the summary and the code that
 * the token makes from the PIN and the operation goes out as AUTH: a wrong PIN's is refused, the right one's books
 * the transfer and the account list shows the new balance; then the saved recipients (window 27, Pkg DT) and one's
 * details (window -167, Pkg GD).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class, qualifiers = "h1000dp")
public class TransferMenuPaymentTest {

    @Test
    public void transferMenuDomesticTransferAuthorizedAndBooked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BankServer bank = ((BankTestApplication) app).bank();
        // A mobile-token customer as a user is: the token from the app's own activation, a profile chosen.
        activateWithToken("730519");
        FragmentActivity mainMenu = mainMenu();
        ListView drawer = findVisible(fragment(mainMenu, InvestSlidingMenuFragment.class).getView(), ListView.class);
        int transfers = rowWith(drawer, "TRANSFERS");
        drawer.performItemClick(drawer.getChildAt(transfers), transfers, transfers);
        idle();
        Activity menu = start(startedWindow(app, "178"));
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
        // amount and title; Send posts it as the app does in a profile session (unsigned), the bank asks to authorize.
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
        Activity auth = startNext(form, "no authorization window");
        List<String> authTexts = texts(auth);
        System.out.println("window -59: " + authTexts);
        // The bank's summary of the posted values.
        assertTrue(authTexts.toString(), authTexts.contains("11 1020 0000 0000 0001 1111 1111"));
        assertTrue(authTexts.toString(), authTexts.contains("61109010140000071219812874"));
        assertTrue(authTexts.toString(), authTexts.contains("Landlord"));
        assertTrue(authTexts.toString(), authTexts.contains("250.00 PLN"));
        assertTrue(authTexts.toString(), authTexts.contains("Rent"));

        // Job 30: the mobile token makes the code from the PIN and the operation; a wrong PIN's code is refused with
        // the bank's message and nothing is booked, the right one books the transfer.
        BankState.Account current = bank.getState().customer("client1").defaultProfile().accounts.get(0);
        BankTestApplication.confirmWithPin(auth, "730591");
        List<String> refused = BankTestApplication.dialogTexts();
        System.out.println("wrong PIN: " + refused + " " + bank.getLog());
        assertTrue(bank.getLog().toString(), bank.getLog().get(bank.getLog().size() - 1).endsWith("POST AUTH"));
        assertTrue(refused.toString(), refused.contains("The code is wrong: the transfer has not been executed."));
        assertFalse("the refused code closed the authorization window", auth.isFinishing());
        assertEquals(new BigDecimal("15279.50"), current.balance);
        BankTestApplication.confirmWithPin(auth, "730519");
        System.out.println("bank: " + bank.getLog());
        assertTrue("the authorization window stays open", auth.isFinishing());
        assertEquals("Rent", current.history.get(0).title);
        assertEquals("Landlord", current.history.get(0).party);
        assertEquals(new BigDecimal("-250.00"), current.history.get(0).amount);
        assertEquals(new BigDecimal("15029.50"), current.balance);
        // The app shows the booked transfer: the account's new balance on the account list.
        List<String> accountTexts = texts(open(7));
        assertTrue(accountTexts.toString(), accountTexts.contains("ACC_LIST_BALANCE: 15,029.50 PLN"));

        // Job 31: the menu's saved recipients (window 27, Pkg DT); a recipient's row opens its details (window -167,
        // Pkg GD).
        row = rowWith(rows, "Defined transfers");
        rows.performItemClick(rows.getChildAt(row), row, row);
        idle();
        Activity defined = startNext(menu, "no window opened by the row");
        List<String> definedTexts = texts(defined);
        System.out.println("window 27: " + definedTexts);
        assertTrue(definedTexts.toString(), definedTexts.contains("Landlord"));
        assertTrue(definedTexts.toString(), definedTexts.contains("PL61109010140000071219812874"));
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 GET DT"));
        ListView recipients = findAll(defined.getWindow().getDecorView(), ListView.class).get(0);
        row = rowWith(recipients, "Landlord");
        recipients.performItemClick(recipients.getChildAt(row), row, row);
        idle();
        List<String> details = texts(startNext(defined, "no details window"));
        System.out.println("window -167: " + details + " " + BankTestApplication.dialogTexts());
        assertTrue(details.toString(), details.contains("Receiver account"));
        assertTrue(details.toString(), details.contains("PL61109010140000071219812874"));
        assertTrue(BankTestApplication.dialogTexts().toString(), BankTestApplication.dialogTexts().isEmpty());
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
        List<String> texts = pick(form, choose, choice, "60102010260000042270201111");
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

    /**
     * Job 36 with a contact of two phone numbers on the top-up form (window 268, Pkg DF EMB_DefPrep_Execute of a defined
     * top-up, its phone field the contact's CONTACT_PHONE): the form opens the number choice (window 7151) listing both,
     * the one picked there fills the phone field, and the form tops that phone up.
     */
    @Test
    public void phoneChosenFromContactsTwoPhones() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        BankState.Profile profile = bank.getState().customer("client1").defaultProfile();
        TwoAccountContacts.secondPhone = "+48 600 300 400";
        Activity form = formWithContact(null, eWindowManager.forWindow(268).putString2("PARAMETR", "EMB_DefPrep_Execute")
                .putString("PARAMETR_SECOND", profile.topUps.get(0).id));
        ShadowActivity.IntentForResult choose = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull("no number choice; bank " + bank.getLog(), choose);
        Activity choice = start(choose.intent);
        List<String> choiceTexts = texts(choice);
        System.out.println("window 7151: " + choiceTexts);
        assertTrue(choiceTexts.toString(), choiceTexts.contains("+48 600 100 200"));
        List<String> texts = pick(form, choose, choice, "+48 600 300 400");
        System.out.println("window 268 with the chosen number: " + texts);
        assertTrue(texts.toString(), texts.contains("600300400"));
        findAll(form.getWindow().getDecorView(), Spinner.class).get(0).setSelection(0);
        findAll(form.getWindow().getDecorView(), EditText.class).get(1).setText("30.00");
        button(form, "Top up").performClick();
        idle();
        System.out.println("bank: " + bank.getLog() + " " + BankTestApplication.dialogTexts());
        assertEquals("Top-up 600300400", profile.accounts.get(0).history.get(0).title);
    }

    /** Taps the choice window's row with the value and hands the choice back to the form; the form's texts then. */
    private static List<String> pick(Activity form, ShadowActivity.IntentForResult choose, Activity choice, String value) {
        ListView rows = findAll(choice.getWindow().getDecorView(), ListView.class).get(0);
        int row = rowWith(rows, value);
        rows.performItemClick(rows.getChildAt(row), row, row);
        idle();
        shadowOf(form).callOnActivityResult(choose.requestCode, shadowOf(choice).getResultCode(),
                shadowOf(choice).getResultIntent());
        idle();
        return texts(form);
    }

    /** The domestic-transfer form (window 268) after its contact icon picked contact 7 with the second account number. */
    private static Activity formWithContact(String second) {
        TwoAccountContacts.secondPhone = null;
        return formWithContact(second, eWindowManager.forWindow(268).putString2("PARAMETR", "EMB_DomesticTransfer"));
    }

    /** The form window after its contact icon picked contact 7 (with the second account number, if any). */
    private static Activity formWithContact(String second, eWindowManager.WindowLauncherBuilder window) {
        TwoAccountContacts.second = second;
        Robolectric.setupContentProvider(TwoAccountContacts.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(TwoAccountContacts.class, "contacts");
        logIn();
        Activity form = start(WindowLauncher.createIntent(window, RuntimeEnvironment.getApplication()));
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

    /** Contact 7 with a second account number or phone number, if any (and no photo in the host's legacy contacts). */
    public static class TwoAccountContacts extends PhoneContacts {
        static String second;
        static String secondPhone;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            boolean phones = uri.getPath().equals("/data/phones") && secondPhone != null;
            if (!uri.getPath().equals("/data") && !uri.getPath().equals("/photos") && !phones) {
                return super.query(uri, projection, selection, args, order);
            }
            MatrixCursor cursor = new MatrixCursor(new String[] {"data1"});
            if (phones) {
                cursor.addRow(new String[] {"+48 600 100 200"});
                cursor.addRow(new String[] {secondPhone});
            } else if (uri.getPath().equals("/data")) {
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
