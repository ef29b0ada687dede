package app.seldevel;

import static bank.BankTestApplication.dialogTexts;
import static bank.BankTestApplication.find;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.rowWith;
import static bank.BankTestApplication.startNext;
import static bank.BankTestApplication.texts;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import bank.BankServer;
import bank.BankTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Job 41 against the stand-in bank: after login, window 211 (general orders) as the app opens it lists the bank's
 * general orders of the profile (Pkg ZO, table ZOT), with their type, amount, status and a date header per day; a tap
 * on an order opens its details (window -167, Pkg GD by the order's id).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class GeneralOrdersTest {

    @Test
    public void listsTheGeneralOrders() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        logIn();
        Activity screen = open(211);
        List<String> texts = texts(screen);
        System.out.println("window 211: " + texts + "\nbank: " + bank.getLog());
        assertTrue(bank.getLog().toString(), bank.getLog().stream().anyMatch(line -> line.endsWith("GET ZO")));
        String all = texts.toString();
        assertTrue(all, texts.contains("Purchase of shares"));
        assertTrue(all, texts.contains("1,250.00 PLN"));
        assertTrue(all, all.contains("Executed"));
        assertTrue(all, texts.contains("Sale of fund units"));
        assertTrue(all, texts.contains("480.00 EUR"));
        assertTrue(all, all.contains("In progress"));
        assertTrue(all, all.contains("GENERAL_ORDERS_ORDER_DATE"));

        ListView rows = find(screen.getWindow().getDecorView(), ListView.class);
        int row = rowWith(rows, "Purchase of shares");
        rows.performItemClick(rows.getChildAt(row), row + rows.getFirstVisiblePosition(), rows.getItemIdAtPosition(row));
        idle();
        List<String> details = texts(startNext(screen, "no details window opened by the order"));
        System.out.println("window -167: " + details + "\nbank: " + bank.getLog());
        assertTrue(details.toString(), details.contains("Order 2026/0118"));
        assertTrue(details.toString(), details.contains("1250.00 PLN"));
        assertTrue(dialogTexts().toString(), dialogTexts().isEmpty());
    }
}
