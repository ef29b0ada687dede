package app.operationhistory;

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
 * Job 37 against the stand-in bank: the operation history (window 201, Pkg OH), the pending operation sent today and
 * the executed one ten days ago, each with its channel, type and title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class OperationsBankTest {

    @Test
    public void operationHistory() throws Exception {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        logIn();
        Activity screen = open(201);
        List<String> texts = texts(screen);
        System.out.println("window 201: " + texts);
        assertTrue(texts.toString(), texts.contains("OPERATION_HISTORY_CHANNEL: Mobile"));
        assertTrue(texts.toString(), texts.contains("Domestic transfer"));
        assertTrue(texts.toString(), texts.contains("Invoice 12/2026"));
        assertTrue(texts.toString(), texts.contains("Internal transfer"));
        assertTrue(texts.toString(), texts.contains("Savings top-up"));
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 GET OH"));
    }
}
