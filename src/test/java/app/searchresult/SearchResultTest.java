package app.searchresult;

import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.ui.util.WindowLauncher;

import bank.BankServer;
import bank.BankTestApplication;

import eu.pelravex.base.system.eWindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Job 63 against the stand-in bank: the search window 189 for a source (PARAMETR) and a text (PARAMETR_THIRD; with
 * PARAMETR_SECOND "1" no filter window first) lists what the bank finds (Pkg SR), name and description per row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class SearchResultTest {

    @Test
    public void searchResults() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        logIn();
        eWindowManager.WindowLauncherBuilder search = eWindowManager.forWindow(189)
                .putString("PARAMETR", "ACC").putString("PARAMETR_THIRD", "sav").putString("PARAMETR_SECOND", "1");
        Activity results = start(WindowLauncher.createIntent(search, RuntimeEnvironment.getApplication()));
        List<String> texts = texts(results);
        System.out.println("window 189: " + texts);
        assertTrue(texts.toString(), texts.contains("Savings account"));
        assertTrue(texts.toString(), texts.contains("22 1020 0000 0000 0002 2222 2222"));
        assertFalse(texts.toString(), texts.contains("Current account"));
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 GET SR:ACC"));
    }
}
