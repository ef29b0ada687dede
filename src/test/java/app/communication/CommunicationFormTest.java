/*
 * Exercises the send-communication form against the test bank. The form window is launched
 * straight from a window-launcher intent that carries the EMB_Communication template, its fields
 * are filled through the view tree, and the Send button posts it. The first test reads the
 * customer's sentMessages from BankState to confirm the subject and text arrived. The second
 * leaves the message empty and expects the bank's refusal dialog, no sent message and the form
 * still open.
 */
package app.communication;

import static bank.BankTestApplication.button;
import static bank.BankTestApplication.dialogTexts;
import static bank.BankTestApplication.findAll;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import app.ui.util.WindowLauncher;

import bank.BankServer;
import bank.BankState;
import bank.BankTestApplication;

import eu.pelravex.base.system.eWindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Job 64 against the stand-in bank: the send-communication window -156 (CommunicationFragmentFactory) for a form
 * template (PARAMETR) shows the bank's form (Pkg DF); filled in and sent, its post reaches the bank, which keeps the
 * customer's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class CommunicationFormTest {

    @Test
    public void messageToTheBankSent() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        logIn();
        // PARAMETR names the form template; the log check below shows the app fetching it as
        // DF:EMB_Communication.
        eWindowManager.WindowLauncherBuilder window = eWindowManager.forWindow(-156).putString("PARAMETR", "EMB_Communication");
        Activity form = start(WindowLauncher.createIntent(window, RuntimeEnvironment.getApplication()));
        List<String> texts = texts(form);
        System.out.println("window -156: " + texts);
        assertTrue(texts.toString(), texts.contains("Subject"));
        assertTrue(texts.toString(), texts.contains("Message"));
        // The log entry must match exactly, leading fields included, so any change in how the app
        // requests the form fails here.
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 GET DF:EMB_Communication"));

        // Fields are taken in view-tree order: index 0 holds the subject and index 1 the message,
        // as the assertions on sent show.
        List<EditText> fields = findAll(form.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("Card limit");
        fields.get(1).setText("Please raise my card limit.");
        button(form, "Send").performClick();
        idle();
        System.out.println("bank: " + bank.getLog());
        List<BankState.Message> sent = bank.getState().customer("client1").sentMessages;
        // Exactly one message shows the post reached the bank once.
        assertEquals(1, sent.size());
        assertEquals("Card limit", sent.get(0).subject);
        assertEquals("Please raise my card limit.", sent.get(0).text);
    }

    /** The message left empty: the bank refuses the post, the app shows its answer and nothing is sent. */
    @Test
    public void emptyMessageRefused() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        logIn();
        Activity form = start(WindowLauncher.createIntent(eWindowManager.forWindow(-156).putString("PARAMETR", "EMB_Communication"),
                RuntimeEnvironment.getApplication()));
        // Only the subject is filled and the message stays empty, which the bank refuses with
        // "Enter the message."
        findAll(form.getWindow().getDecorView(), EditText.class).get(0).setText("Card limit");
        button(form, "Send").performClick();
        idle();
        System.out.println("dialog: " + dialogTexts() + " bank: " + bank.getLog());
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Enter the message."));
        assertTrue(bank.getState().customer("client1").sentMessages.isEmpty());
        assertFalse(form.isFinishing());
    }
}
