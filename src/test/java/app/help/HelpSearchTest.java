package app.help;

import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.texts;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.help2.HelpAction2;
import app.help2.HelpRequest;

import bank.BankServer;
import bank.BankTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Job 62 against the stand-in bank: a screen's help (HelpRequest with the screen's window id as the help id) opens
 * window -151 through HelpAction2's intent; the page is the bank's information page of that id (Pkg NF).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class HelpSearchTest {

    @Test
    public void helpPageOfAScreen() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        logIn();
        Activity help = start(new HelpAction2().createIntent(new HelpRequest("7", null)));
        List<String> texts = texts(help);
        System.out.println("window -151: " + texts);
        assertTrue(texts.toString(), texts.contains("Accounts"));
        assertTrue(texts.toString(), texts.contains("The list shows your accounts with their balances."));
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 GET NF:7"));
    }
}
