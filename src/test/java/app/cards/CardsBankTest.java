package app.cards;

import static bank.BankTestApplication.contextMenuItem;
import static bank.BankTestApplication.find;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.rowWith;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import app.ui.util.WindowLauncher;

import bank.BankServer;
import bank.BankState;
import bank.BankTestApplication;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigDecimal;
import java.util.List;

/**
 * Jobs 44 to 47 against the stand-in bank: the cards portfolio (window 136, Pkg PF with the bank's debit and credit
 * cards, Pkg DC and KK), then from the cards' context menus (DebitCardMenus, CreditCardMenus) the card history
 * (window 30, Pkg CH), the blocked transactions (window 104, Pkg CB), the instalments (window 260, Pkg KH; the chosen
 * ones accepted, SET_KH), the credit card's details (window -167, Pkg GD), its repayment (the bank's form, window 268)
 * and the activation of the inactive credit card (post CARD_ACTV), as the app's rows open them.
 */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so the portfolio lays out every row.
@Config(application = BankTestApplication.class, qualifiers = "h1600dp")
public class CardsBankTest {

    @Test
    public void cardsPortfolioMenusHistoryAndActivation() throws Exception {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        List<BankState.Card> cards = bank.getState().customer("client1").defaultProfile().cards;
        BankState.Card debit = cards.get(0);
        BankState.Card credit = cards.get(1);
        logIn();
        eWindowManager.WindowLauncherBuilder portfolio = eWindowManager.forWindow(136);
        portfolio.putString2("PARAMETR", "emb_cards");
        Activity screen = start(WindowLauncher.createIntent(portfolio, RuntimeEnvironment.getApplication()));
        List<String> texts = texts(screen);
        System.out.println("window 136: " + texts);
        assertTrue(texts.toString(), texts.contains("Debit card"));
        assertTrue(texts.toString(), texts.contains("Credit card"));

        // Job 44: the debit card's history from its context menu (window 30, Pkg CH).
        Activity history = start(menuItem(screen, "Debit card", R.string.CRDTCARD_LIST_HISTORY_MENU_LABEL));
        List<String> historyTexts = texts(history);
        System.out.println("window 30: " + historyTexts);
        assertTrue(historyTexts.toString(), historyTexts.contains("Coffee House"));
        assertTrue(historyTexts.toString(), historyTexts.contains("-18.40 PLN"));
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 GET CH:" + debit.id));

        // Job 45: its blocked (authorised, not settled) transactions (window 104, Pkg CB).
        Activity blocked = start(menuItem(screen, "Debit card", R.string.CRDTCARD_LIST_BLOCKED_TRANSACTION_MENU_LABEL));
        List<String> blockedTexts = texts(blocked);
        System.out.println("window 104: " + blockedTexts);
        assertTrue(blockedTexts.toString(), blockedTexts.contains("-64.90 PLN"));
        assertTrue(blockedTexts.toString(), blockedTexts.contains("BLOCKED_TRANSACTION_LIST_BLOCKED_SUM: 64.90 PLN"));

        // Job 46: the credit card's instalments (window 260, Pkg KH).
        Activity instalments = start(menuItem(screen, "Credit card", R.string.CRDTCARD_LIST_CARD_INSTALLMENT_MENU_LABEL));
        List<String> instalmentTexts = texts(instalments);
        System.out.println("window 260: " + instalmentTexts);
        assertTrue(instalmentTexts.toString(), instalmentTexts.contains("Laptop, 12 instalments"));
        assertTrue(instalmentTexts.toString(), instalmentTexts.contains("-1,200.00 PLN"));
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 GET KH:" + credit.id));
        // The operation chosen (its box) and accepted from the screen's options (SET_KH): the bank splits it, and its
        // next step opens the card's operations left to split, without it.
        find(instalments.getWindow().getDecorView(), CheckBox.class).performClick();
        idle();
        Intent next = BankTestApplication.optionsItem(instalments, R.string.CARD_INSTALLMENT_OPTION_ACCEPT);
        System.out.println("bank: " + bank.getLog());
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 POST SET_KH"));
        assertEquals(credit.history, credit.instalmentPlans);
        assertNotNull("no next step", next);
        List<String> leftTexts = texts(start(next));
        System.out.println("window 260: " + leftTexts);
        assertFalse(leftTexts.toString(), leftTexts.contains("Laptop, 12 instalments"));
        assertTrue(BankTestApplication.dialogTexts().toString(), BankTestApplication.dialogTexts().isEmpty());

        // Job 47: the credit card's details (window -167, Pkg GD) and its repayment through the bank's form (window 268,
        // Pkg DF EMB_CardRepayment_Execute) from its menu.
        List<String> detailsTexts = texts(start(menuItem(screen, "Credit card", R.string.CRDTCARD_LIST_DETAILS_MENU_LABEL)));
        System.out.println("window -167: " + detailsTexts);
        assertTrue(detailsTexts.toString(), detailsTexts.contains(credit.number));
        Activity repayment = start(menuItem(screen, "Credit card", R.string.CRDTCARD_LIST_CARD_REPAYMENT_MENU_LABEL));
        System.out.println("window 268: " + texts(repayment));
        assertTrue(texts(repayment).toString(), texts(repayment).contains("Repay Credit card " + credit.number));
        find(repayment.getWindow().getDecorView(), Spinner.class).setSelection(0);
        idle();
        find(repayment.getWindow().getDecorView(), EditText.class).setText("200.00");
        find(repayment.getWindow().getDecorView(), Button.class).performClick();
        idle();
        System.out.println("bank: " + bank.getLog());
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 POST DF_CARD_REPAYMENT"));
        assertEquals(new BigDecimal("1000.00"), credit.used);

        // The inactive credit card is activated from its menu after the confirmation (post CARD_ACTV).
        menuItem(screen, "Credit card", R.string.CARD_CONTEXT_MENU_ACTIVATE);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        System.out.println("bank: " + bank.getLog());
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 POST CARD_ACTV"));
        assertEquals(0, credit.status);
    }

    /** Job 47's harmless mistake: repaying more than the card's debt; the bank refuses it, the app shows why, nothing is repaid. */
    @Test
    public void repaymentOverTheDebtIsRefused() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        BankState.Card credit = bank.getState().customer("client1").defaultProfile().cards.get(1);
        BigDecimal used = credit.used;
        logIn();
        eWindowManager.WindowLauncherBuilder portfolio = eWindowManager.forWindow(136);
        portfolio.putString2("PARAMETR", "emb_cards");
        Activity screen = start(WindowLauncher.createIntent(portfolio, RuntimeEnvironment.getApplication()));
        Activity repayment = start(menuItem(screen, "Credit card", R.string.CRDTCARD_LIST_CARD_REPAYMENT_MENU_LABEL));
        find(repayment.getWindow().getDecorView(), Spinner.class).setSelection(0);
        idle();
        find(repayment.getWindow().getDecorView(), EditText.class).setText("5000.00");
        find(repayment.getWindow().getDecorView(), Button.class).performClick();
        idle();
        List<String> shown = BankTestApplication.dialogTexts();
        System.out.println("refused: " + shown + " " + bank.getLog());
        assertTrue(shown.toString(), shown.contains("Enter an amount up to " + used.toPlainString() + " PLN."));
        assertEquals(used, credit.used);
    }

    /** Opens the row's context menu (its context-menu button) and picks the item; returns the window it started. */
    static Intent menuItem(Activity screen, String rowText, int label) {
        ListView list = find(screen.getWindow().getDecorView(), ListView.class);
        return contextMenuItem(screen, list.getChildAt(rowWith(list, rowText)), label);
    }
}
