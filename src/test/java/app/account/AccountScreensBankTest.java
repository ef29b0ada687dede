package app.account;

import static bank.BankTestApplication.button;
import static bank.BankTestApplication.dialogTexts;
import static bank.BankTestApplication.findAll;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.optionsItem;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.startNext;
import static bank.BankTestApplication.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.WindowLauncher;

import bank.BankServer;
import bank.BankTestApplication;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Jobs 21 and 23 against the stand-in bank: activation and LOGIN_AUTH through the app's ApiClient (the app's "AC"
 * listener stores the app id, the session token goes back through SessionToken), then window 7 as the app opens it
 * (accounts and the balance summary, Pkg AA and BS), then a tap on the first account opens its history (window 11,
 * Pkg AH), its filter (window -170, FilterScreen, from the history's filter item: an amount range, then a past day
 * picked in the date range the form bounds) and the filtered history, then balance
 * per currency (window 115, Pkg BS). The screens' own queries go through the app's graph at level 77, trusting the bank's root.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class AccountScreensBankTest {

    @Test
    public void accountListHistoryAndBalancePerCurrency() throws Exception {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        logIn();
        Activity screen = open(7);
        List<String> texts = texts(screen);
        System.out.println("window 7: " + texts);
        // The bank's accounts with their balances as the app formats them, and the balance summary (Pkg BS).
        assertTrue(texts.toString(), texts.contains("Current account"));
        assertTrue(texts.toString(), texts.contains("ACC_LIST_BALANCE: 15,279.50 PLN"));
        assertTrue(texts.toString(), texts.contains("Savings account"));
        assertTrue(texts.toString(), texts.contains("ACC_LIST_AVAILABLE: 3,400.00 EUR"));
        assertTrue(texts.toString(), texts.contains("BALANCE_SUMMARY_LIST_FORM_TITLE: 15,279.50 PLN"));

        // Job 23: a tap on the current account opens its history (window 11) as the row's click does.
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        rows.getChildAt(0).performClick();
        idle();
        Activity historyScreen = startNext(screen, "no window opened by the row");
        List<String> historyTexts = texts(historyScreen);
        System.out.println("window 11: " + historyTexts);
        // The bank's history rows of that account (Pkg AH, page 1 of 1), amounts as the app formats them.
        assertTrue(historyTexts.toString(), historyTexts.contains("Salary"));
        assertTrue(historyTexts.toString(), historyTexts.contains("5,400.00 PLN"));
        assertTrue(historyTexts.toString(), historyTexts.contains("Groceries"));
        assertTrue(historyTexts.toString(), historyTexts.contains("-120.50 PLN"));
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 GET AH:" + bank.getState().customer("client1")
                .defaultProfile().accounts.get(0).id));

        // Job 23's filter: the history's filter item (the bank's page descriptor names the form) opens window -170;
        // amounts from 100 to 1000 applied reload the history with the filter (<z>), and the bank sends only Groceries.
        String account = bank.getState().customer("client1").defaultProfile().accounts.get(0).id;
        Activity filter = start(optionsItem(historyScreen, R.string.TRANSACTIONS_HISTORY_FILTER_MENU_LABEL));
        System.out.println("window -170: " + texts(filter));
        assertTrue(texts(filter).toString(), texts(filter).contains("Booking date"));
        List<EditText> fields = findAll(filter.getWindow().getDecorView(), EditText.class);
        fields.get(2).setText("100");
        fields.get(3).setText("1000");
        button(filter, "Apply").performClick();
        idle();
        historyTexts = texts(historyScreen);
        System.out.println("window 11 filtered: " + historyTexts);
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 GET AH:" + account
                + " z={AMOUNT_FROM=100.00, AMOUNT_TO=1000.00, DATE_FROM=, DATE_TO=},AA"));
        assertTrue(historyTexts.toString(), historyTexts.contains("-120.50 PLN"));
        assertFalse(historyTexts.toString(), historyTexts.contains("5,400.00 PLN"));
        // The dates: the form bounds them from the first booking to today, so a past day is picked in both (the
        // picker's OK); with the amounts cleared, the salary's day leaves only the salary.
        filter = start(optionsItem(historyScreen, R.string.TRANSACTIONS_HISTORY_FILTER_MENU_LABEL));
        fields = findAll(filter.getWindow().getDecorView(), EditText.class);
        fields.get(2).setText("");
        fields.get(3).setText("");
        Calendar salaryDay = Calendar.getInstance();
        salaryDay.add(Calendar.DATE, -2);
        for (int i = 0; i < 2; i++) {
            fields.get(i).performClick();
            idle();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(salaryDay.get(Calendar.YEAR), salaryDay.get(Calendar.MONTH), salaryDay.get(Calendar.DATE));
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
        System.out.println("window -170 dates: " + texts(filter) + " dialog: " + dialogTexts());
        button(filter, "Apply").performClick();
        idle();
        historyTexts = texts(historyScreen);
        System.out.println("window 11 by dates: " + historyTexts + "\nbank: " + bank.getLog());
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(salaryDay.getTime());
        assertTrue(bank.getLog().toString(), bank.getLog().get(bank.getLog().size() - 1).startsWith("77 0 GET AH:" + account
                + " z={AMOUNT_FROM=, AMOUNT_TO=, DATE_FROM=" + day));
        assertTrue(historyTexts.toString(), historyTexts.contains("5,400.00 PLN"));
        assertFalse(historyTexts.toString(), historyTexts.contains("-120.50 PLN"));

        // Job 25: balance per currency (window 115, Pkg BS).
        Activity currencyScreen = open(115);
        List<String> currencyTexts = texts(currencyScreen);
        System.out.println("window 115: " + currencyTexts);
        assertTrue(currencyTexts.toString(), currencyTexts.contains("EUR"));
        assertTrue(currencyTexts.toString(), currencyTexts.contains("CORPO_CURR_ITEM1_LIST_LABEL: 3,400.00 EUR"));
        assertTrue(currencyTexts.toString(), currencyTexts.contains("CORPO_CURR_ITEM2_LIST_LABEL: 15,279.50 PLN"));
        System.out.println("bank: " + bank.getLog());
    }

    /**
     * Job 23's other filter window: the account search (window 189, source ACC) opens its filter first (window -1501,
     * DynamicFilterPage, the bank's form); the text entered goes to the search as its filter (<z>) and the bank finds
     * only the savings account.
     */
    @Test
    public void accountSearchFilter() throws Exception {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        logIn();
        Activity results = start(WindowLauncher.createIntent(eWindowManager.forWindow(189).putString("PARAMETR", "ACC"),
                RuntimeEnvironment.getApplication()));
        Activity filter = start(shadowOf(results).getNextStartedActivity());
        System.out.println("window -1501: " + texts(filter));
        findAll(filter.getWindow().getDecorView(), EditText.class).get(0).setText("sav");
        button(filter, "Search").performClick();
        idle();
        List<String> texts = texts(results);
        System.out.println("window 189: " + texts);
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 GET SR:ACC z={TEXT=sav}"));
        assertTrue(texts.toString(), texts.contains("Savings account"));
        assertFalse(texts.toString(), texts.contains("Current account"));
        assertTrue(filter.isFinishing());
    }

    /** Job 23's filter refuses an amount range that ends below its start: the message shows, nothing is asked of the bank. */
    @Test
    public void historyFilterRefusesReversedAmountRange() throws Exception {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        logIn();
        String account = bank.getState().customer("client1").defaultProfile().accounts.get(0).id;
        Activity historyScreen = start(WindowLauncher.createIntent(eWindowManager.forWindow(11).putString2("PARAMETR", account),
                RuntimeEnvironment.getApplication()));
        Activity filter = start(optionsItem(historyScreen, R.string.TRANSACTIONS_HISTORY_FILTER_MENU_LABEL));
        List<EditText> fields = findAll(filter.getWindow().getDecorView(), EditText.class);
        fields.get(2).setText("1000");
        fields.get(3).setText("100");
        int requests = bank.getLog().size();
        button(filter, "Apply").performClick();
        idle();
        System.out.println("dialog: " + dialogTexts());
        assertTrue(dialogTexts().toString(), dialogTexts().contains("FILTER_MONEY_WRONG_RANGE Amount from Amount to"));
        assertEquals(bank.getLog().toString(), requests, bank.getLog().size());
        assertFalse(filter.isFinishing());
    }
}
