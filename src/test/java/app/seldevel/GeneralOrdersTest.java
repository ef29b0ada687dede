package app.seldevel;

import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.texts;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
 * general orders of the profile (Pkg ZO, table ZOT), with their type, amount, status and a date header per day.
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
    }
}
