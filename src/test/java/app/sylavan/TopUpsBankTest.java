/*
 * Drives a logged-in app through three windows against the in-process bank: defined top-ups,
 * cyclic top-ups and the top-up history. For each window it collects the visible texts, prints
 * them and checks for exact strings, so any change to wording or formatting fails the test. For
 * the first two windows it also checks the bank's log for the request that loaded the data.
 */
package app.sylavan;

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
 * Job 34 against the stand-in bank: the defined mobile top-ups (window 184, Pkg DQ) with name, operator and phone
 * number, then the cyclic top-ups (window 180, Pkg CP) with phone number, operator and frequency, and the top-up
 * history (window 255, Pkg OH) with a refused top-up's type, operator, status and amount.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class, qualifiers = "h1000dp")
public class TopUpsBankTest {

    @Test
    public void definedAndCyclicTopUps() throws Exception {
        // The bank is taken from the test application so the same instance whose log is checked
        // below is the one the app calls.
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        logIn();
        Activity screen = open(184);
        List<String> texts = texts(screen);
        System.out.println("window 184: " + texts);
        // Passing the whole text list as the message makes a failure print everything the window
        // showed.
        assertTrue(texts.toString(), texts.contains("My phone"));
        assertTrue(texts.toString(), texts.contains("Mobile Operator 600 100 200"));
        // The log entry must match whole, not as a substring.
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 GET DQ"));

        Activity cyclic = open(180);
        List<String> cyclicTexts = texts(cyclic);
        System.out.println("window 180: " + cyclicTexts);
        assertTrue(cyclicTexts.toString(), cyclicTexts.contains("Kid's phone"));
        // Cyclic rows show a label key, a colon and then the value, so the expected strings carry
        // the key prefix.
        assertTrue(cyclicTexts.toString(), cyclicTexts.contains("CYCLIC_PREPAID_LIST_ITEM_PHONE_NUMBER_LABEL: 600 300 400"));
        assertTrue(cyclicTexts.toString(), cyclicTexts.contains("CYCLIC_PREPAID_LIST_ITEM_OPERATOR_LABEL: Mobile Operator"));
        assertTrue(cyclicTexts.toString(), cyclicTexts.contains("CYCLIC_PREPAID_LIST_ITEM_FREQ_LABEL: Monthly"));
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 GET CP"));

        // The history window is only checked on screen; no log entry is asserted for it.
        List<String> historyTexts = texts(open(255));
        System.out.println("window 255: " + historyTexts);
        assertTrue(historyTexts.toString(), historyTexts.contains("Mobile top-up - Mobile"));
        assertTrue(historyTexts.toString(), historyTexts.contains("Mobile Operator"));
        assertTrue(historyTexts.toString(), historyTexts.contains("failed"));
        assertTrue(historyTexts.toString(), historyTexts.contains("50.00 PLN"));
    }
}
