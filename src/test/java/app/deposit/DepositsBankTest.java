package app.deposit;

import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.texts;
import static bank.BankTestApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import app.certificate.CommunicationHandler;
import app.dynamiclist.SimpleListFragment;

import bank.BankServer;
import bank.BankState;
import bank.BankTestApplication;

import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 48 and 49 against the stand-in bank: the deposit list (window 37, Pkg DL) shows the bank's deposit; its
 * context menu (DepositActions) opens its details (window -167, Pkg GD), renames it through the bank's edit form
 * (window 268, Pkg DF EMB_Deposit_Edit) and breaks it (REVOKE_OPERATION with the DEPOSIT type), upon which the bank asks for the
 * account for the funds and the app opens the choice window (-163), whose choice (SET_CO) breaks it; each answer
 * carries the fresh list (Pkg DL), so the list opened again shows the change; the deposit offers (window 39, Pkg DO)
 * show the bank's offer group with its rates, and a tap on it opens the bank's new-deposit form (window 268, Pkg DF
 * EMB_NewDeposit_Execute), whose post opens the deposit in the bank; the session store's NEW_DEP opens one too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class DepositsBankTest {

    @Test
    public void depositListBreakAndOffers() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        BankState.Profile profile = bank.getState().customer("client1").defaultProfile();
        BankState.Deposit deposit = profile.deposits.get(0);
        logIn();
        Activity screen = open(37);
        List<String> texts = texts(screen);
        System.out.println("window 37: " + texts);
        assertTrue(texts.toString(), texts.contains("Deposit 6M (4.50 %)"));
        assertTrue(texts.toString(), texts.contains("DEPOSIT_CURRENT_BALANCE: 15,000.00 PLN"));

        // Job 48: the deposit's details from its row's context menu (window -167, Pkg GD).
        Intent details = menuItem(screen, R.string.PORTFOLIO_DEPOSIT_DETAILS_MENU_LABEL);
        assertNotNull("no details window", details);
        List<String> detailsTexts = texts(start(details));
        System.out.println("window -167: " + detailsTexts);
        assertTrue(detailsTexts.toString(), detailsTexts.contains(deposit.number));
        assertTrue(detailsTexts.toString(), detailsTexts.contains("15000.00 PLN"));

        // Edit it through the bank's form (window 268, Pkg DF EMB_Deposit_Edit): a new name.
        Activity edit = start(menuItem(screen, R.string.DEPOSIT_LIST_MENU_EDIT));
        List<String> editTexts = texts(edit);
        System.out.println("window 268: " + editTexts);
        assertTrue(editTexts.toString(), editTexts.contains("Edit Deposit 6M"));
        BankTestApplication.findAll(edit.getWindow().getDecorView(), EditText.class).get(0).setText("Holiday deposit");
        send(edit, "Save");
        assertTrue(bank.getLog().toString(), bank.getLog().stream().anyMatch(line -> line.endsWith("POST DF_DEPOSIT_EDIT")));
        assertEquals("Holiday deposit", deposit.name);
        // The answer carries the fresh list (Pkg DL): the list opened again shows the new name.
        List<String> renamed = texts(open(37));
        assertTrue(renamed.toString(), renamed.contains("Holiday deposit (4.50 %)"));

        // Break the deposit from the same menu; the bank answers with the accounts to choose from.
        Intent choose = menuItem(screen, R.string.REVOKE_DEPOSIT_LIST);
        System.out.println("bank: " + bank.getLog());
        assertTrue(bank.getLog().toString(), bank.getLog().stream().anyMatch(line -> line.contains("POST REVOKE_OPERATION")));
        assertNotNull("no choice window", choose);
        Activity chooser = start(choose);
        List<String> choiceTexts = texts(chooser);
        System.out.println("window -163: " + choiceTexts);
        assertTrue(choiceTexts.toString(), choiceTexts.contains("Current account"));
        // The account chosen (SET_CO): the deposit is broken, and the list opened again no longer shows it.
        ListView choices = BankTestApplication.fragment(chooser, SimpleListFragment.class).findListView();
        int choice = BankTestApplication.rowWith(choices, "Current account");
        choices.performItemClick(choices.getChildAt(choice), choice, choice);
        waitFor(() -> profile.deposits.isEmpty() ? Boolean.TRUE : null);
        idle();
        List<String> broken = texts(open(37));
        System.out.println("window 37: " + broken);
        assertFalse(broken.toString(), broken.contains("Holiday deposit (4.50 %)"));

        // Job 49: the deposit offers, and a tap on the offer opens the new-deposit form with the offer's id.
        Activity offers = open(39);
        List<String> offerTexts = texts(offers);
        System.out.println("window 39: " + offerTexts);
        assertTrue(offerTexts.toString(), offerTexts.contains("Deposit 3M"));
        assertTrue(offerTexts.toString(), offerTexts.contains("NEW_DEPOSIT_LABEL_MIN_AMOUNT: 1,000.00 PLN"));
        assertTrue(offerTexts.toString(), offerTexts.stream().anyMatch(text -> text.startsWith("4.25 ")));
        ListView offerRows = BankTestApplication.fragment(offers, SimpleListFragment.class).findListView();
        offerRows.performItemClick(offerRows.getChildAt(0), 0, 0);
        idle();
        Intent form = shadowOf(offers).getNextStartedActivity();
        assertNotNull("no form window", form);
        assertEquals(bank.getState().depositOffers.get(0).id, form.getBundleExtra("ACTIVITY_BUNDLE").getString("PARAMETR_SECOND"));

        // The bank's new-deposit form (Pkg DF): the amount from the current account opens the deposit.
        Activity formScreen = start(form);
        List<String> formTexts = texts(formScreen);
        System.out.println("window 268: " + formTexts);
        assertTrue(formTexts.toString(), formTexts.contains("New deposit: Deposit 3M"));
        BankTestApplication.findAll(formScreen.getWindow().getDecorView(), Spinner.class).get(0).setSelection(0);
        idle();
        BankTestApplication.findAll(formScreen.getWindow().getDecorView(), EditText.class).get(0).setText("2000.00");
        send(formScreen, "Open the deposit");
        System.out.println("bank: " + bank.getLog());
        assertTrue(bank.getLog().toString(), bank.getLog().stream().anyMatch(line -> line.endsWith("POST DF_NEW_DEPOSIT")));
        BankState.Deposit opened = profile.deposits.get(profile.deposits.size() - 1);
        assertEquals("Deposit 3M", opened.name);
        assertEquals(new BigDecimal("2000.00"), opened.balance);
    }

    /**
     * Job 49's NEW_DEP as the app's session store posts it (RemoteQueries.newDeposit; no built screen calls it): the
     * bank opens the offer's deposit with the amount from the account, and the deposit list shows it.
     */
    @Test
    public void newDepositPost() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        BankState.Account current = bank.getState().customer("client1").defaultProfile().accounts.get(0);
        logIn();
        DepositListFragment list = BankTestApplication.fragment(open(37), DepositListFragment.class);
        eMobileBankingApp.getInstance().getSessionStore().newDeposit(new CommunicationHandler(list.getController(), null),
                bank.getState().depositOffers.get(0).id, 1500, current.id, 0, 3, null, null);
        waitFor(() -> bank.getLog().stream().anyMatch(line -> line.endsWith(" POST NEW_DEP")) ? Boolean.TRUE : null);
        idle();
        System.out.println("bank: " + bank.getLog());
        assertEquals(new BigDecimal("13779.50"), current.balance);
        List<String> texts = texts(open(37));
        System.out.println("window 37: " + texts);
        assertTrue(texts.toString(), texts.contains("Deposit 3M (4.00 %)"));
        assertTrue(texts.toString(), texts.contains("DEPOSIT_CURRENT_BALANCE: 1,500.00 PLN"));
    }

    /** Job 49's harmless mistake: an amount under the offer's minimum is refused by the form's amount field, unposted. */
    @Test
    public void newDepositAmountUnderTheMinimum() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        logIn();
        Activity offers = open(39);
        ListView offerRows = BankTestApplication.fragment(offers, SimpleListFragment.class).findListView();
        offerRows.performItemClick(offerRows.getChildAt(0), 0, 0);
        idle();
        Activity form = start(shadowOf(offers).getNextStartedActivity());
        BankTestApplication.findAll(form.getWindow().getDecorView(), Spinner.class).get(0).setSelection(0);
        idle();
        BankTestApplication.findAll(form.getWindow().getDecorView(), EditText.class).get(0).setText("10.00");
        send(form, "Open the deposit");
        List<String> shown = BankTestApplication.dialogTexts();
        System.out.println("refused: " + shown + " " + texts(form));
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.contains("AMOUNT_TOO_SMALL") && text.contains("1,000.00")));
        assertFalse(bank.getLog().toString(), bank.getLog().stream().anyMatch(line -> line.endsWith("POST DF_NEW_DEPOSIT")));
        assertEquals(1, bank.getState().customer("client1").defaultProfile().deposits.size());
    }

    private static void send(Activity form, String label) {
        BankTestApplication.button(form, label).performClick();
        idle();
    }

    /** Opens the first row's context menu (its context-menu button) and picks the item; returns the window it started. */
    private static Intent menuItem(Activity screen, int label) {
        ListView rows = BankTestApplication.fragment(screen, SimpleListFragment.class).findListView();
        return BankTestApplication.contextMenuItem(screen, rows.getChildAt(0), label);
    }
}
