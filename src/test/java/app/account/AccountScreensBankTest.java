package app.account;

import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.texts;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import bank.BankServer;
import bank.BankTestApplication;

import eu.pelravex.mobilebanking.invest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Jobs 21 and 23 against the stand-in bank: activation and LOGIN_AUTH through the app's ApiClient (the app's "AC"
 * listener stores the app id, the session token goes back through SessionToken), then window 7 as the app opens it
 * (accounts and the balance summary, Pkg AA and BS), then a tap on the first account opens its history (window 11,
 * Pkg AH), then balance per currency (window 115, Pkg BS). The screens' own queries go through the app's graph at level 77, trusting the bank's root.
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
        Intent history = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no window opened by the row", history);
        Activity historyScreen = start(history);
        List<String> historyTexts = texts(historyScreen);
        System.out.println("window 11: " + historyTexts);
        // The bank's history rows of that account (Pkg AH, page 1 of 1), amounts as the app formats them.
        assertTrue(historyTexts.toString(), historyTexts.contains("Salary"));
        assertTrue(historyTexts.toString(), historyTexts.contains("5,400.00 PLN"));
        assertTrue(historyTexts.toString(), historyTexts.contains("Groceries"));
        assertTrue(historyTexts.toString(), historyTexts.contains("-120.50 PLN"));
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 GET AH:" + bank.getState().customer("client1")
                .defaultProfile().accounts.get(0).id));

        // Job 25: balance per currency (window 115, Pkg BS).
        Activity currencyScreen = open(115);
        List<String> currencyTexts = texts(currencyScreen);
        System.out.println("window 115: " + currencyTexts);
        assertTrue(currencyTexts.toString(), currencyTexts.contains("EUR"));
        assertTrue(currencyTexts.toString(), currencyTexts.contains("CORPO_CURR_ITEM1_LIST_LABEL: 3,400.00 EUR"));
        assertTrue(currencyTexts.toString(), currencyTexts.contains("CORPO_CURR_ITEM2_LIST_LABEL: 15,279.50 PLN"));
        System.out.println("bank: " + bank.getLog());
    }
}
