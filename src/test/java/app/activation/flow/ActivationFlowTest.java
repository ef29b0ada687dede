package app.activation.flow;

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
import app.window3.PrepaidCardActions;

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
 * Job 9 against the stand-in bank: window 267 (ActivationFlowFragment, a server-defined form that closes itself once
 * its post is answered Ok), opened as the card actions open it (PARAMETR the restriction template, PARAMETR_SECOND
 * the card): the bank's form for that card (Pkg DF) is filled in and sent, the bank restricts the
 * card and the window closes. A card restricted already: the bank refuses the post, the app shows its message and the
 * window stays open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class ActivationFlowTest {

    @Test
    public void serverFormIsSentAndTheWindowCloses() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        BankState.Card card = bank.getState().customer("client1").defaultProfile().cards.get(0);
        logIn();
        eWindowManager.WindowLauncherBuilder window = eWindowManager.forWindow(267);
        window.putExtra("PARAMETR", PrepaidCardActions.CREDIT_CARD_RESTRICT_EXECUTE);
        window.putExtra("PARAMETR_SECOND", card.id);
        Activity form = start(WindowLauncher.createIntent(window, RuntimeEnvironment.getApplication()));
        List<String> texts = texts(form);
        System.out.println("window 267: " + texts + "\nbank: " + bank.getLog());
        assertTrue(bank.getLog().toString(),
                bank.getLog().stream().anyMatch(line -> line.contains("GET DF:" + PrepaidCardActions.CREDIT_CARD_RESTRICT_EXECUTE)));
        assertTrue(texts.toString(), texts.contains("Restrict " + card.name + " " + card.number));
        assertTrue(texts.toString(), texts.contains("Reason"));

        findAll(form.getWindow().getDecorView(), EditText.class).get(0).setText("Card lost");
        button(form, "Restrict").performClick();
        idle();
        System.out.println("bank: " + bank.getLog());
        assertTrue(bank.getLog().toString(), bank.getLog().stream().anyMatch(line -> line.endsWith("POST DF_CARD_RESTRICT")));
        assertEquals(6, card.status);
        assertTrue("the window did not close", form.isFinishing());
    }

    @Test
    public void aCardTheBankRefusesKeepsTheFormOpen() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        BankState.Card card = bank.getState().customer("client1").defaultProfile().cards.get(0);
        // Restricted already: the bank refuses the form's post.
        card.status = 6;
        logIn();
        eWindowManager.WindowLauncherBuilder window = eWindowManager.forWindow(267);
        window.putExtra("PARAMETR", PrepaidCardActions.CREDIT_CARD_RESTRICT_EXECUTE);
        window.putExtra("PARAMETR_SECOND", card.id);
        Activity form = start(WindowLauncher.createIntent(window, RuntimeEnvironment.getApplication()));
        findAll(form.getWindow().getDecorView(), EditText.class).get(0).setText("Card lost");
        button(form, "Restrict").performClick();
        idle();
        System.out.println("bank: " + bank.getLog() + "\nshown: " + dialogTexts());
        assertTrue(bank.getLog().toString(), bank.getLog().stream().anyMatch(line -> line.endsWith("POST DF_CARD_RESTRICT")));
        assertTrue(dialogTexts().toString(), dialogTexts().contains("The card cannot be restricted."));
        assertFalse("the window closed", form.isFinishing());
    }
}
