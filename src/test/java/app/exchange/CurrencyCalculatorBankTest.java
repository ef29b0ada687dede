package app.exchange;

import static bank.BankTestApplication.fragment;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.mainMenu;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.startMenu;
import static bank.BankTestApplication.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import bank.BankServer;
import bank.BankTestApplication;

import eu.pelravex.mobilebanking.invest.ui.currency.calculator.CurrencyCalculatorFormFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Job 54 against the stand-in bank: the currency calculator (window -157) offers the currencies (Pkg CF: the bank's,
 * which the main menu's drawer loads in a session, or the app's offline ones, which the start menu loads), each shown
 * with its long name and country, with EUR to PLN preselected; 100 EUR at the central bank's rate is calculated by the
 * bank (post CALCULATE_ER, Pkg CE) and shown as the result with the rates' date.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class CurrencyCalculatorBankTest {

    @Test
    public void calculateEuroToZloty() throws Exception {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        mainMenu();
        assertTrue(bank.getLog().toString(), bank.getLog().toString().contains("GET CF"));

        Activity screen = open(-157);
        List<String> texts = texts(screen);
        System.out.println("window -157: " + texts);
        CurrencyCalculatorFormFragment form = fragment(screen, CurrencyCalculatorFormFragment.class);
        assertTrue(texts.toString(), form.baseCurrencySpinner.getSelectedItemValue().getShortName().equals("EUR"));
        assertTrue(texts.toString(), form.resultCurrencySpinner.getSelectedItemValue().getShortName().equals("PLN"));
        // The pickers show the bank's names (short name, long name, country), not the offline copy's.
        assertTrue(texts.toString(), texts.contains("EUR - Euro - Euro area") && texts.contains("PLN - Polish zloty - Poland"));
        assertFalse(texts.toString(), texts.toString().contains("null"));

        form.amountField.getEditText().setText("100");
        form.calculateButton.performClick();
        idle();
        texts = texts(screen);
        System.out.println("window -157, calculated: " + texts);
        // 100 EUR at the middle of 4.28 and 4.39.
        assertTrue(texts.toString(), texts.toString().contains("433.50"));
        assertTrue(BankTestApplication.dialogTexts().toString(), BankTestApplication.dialogTexts().isEmpty());
        assertTrue(bank.getLog().toString(), bank.getLog().toString().contains("POST CALCULATE_ER"));
        System.out.println("bank: " + bank.getLog());
    }

    /**
     * Job 54's harmless mistake, after the start menu (its offline currencies): no amount; the calculator refuses it
     * (EMPTY_FIELD with the amount's label), unposted.
     */
    @Test
    public void calculateWithoutAmountIsRefused() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        startMenu();
        logIn();
        Activity screen = open(-157);
        CurrencyCalculatorFormFragment form = fragment(screen, CurrencyCalculatorFormFragment.class);
        assertTrue(texts(screen).toString(), texts(screen).contains("EUR - Euro - European Union"));
        form.amountField.getEditText().setText("");
        form.calculateButton.performClick();
        idle();
        List<String> shown = BankTestApplication.dialogTexts();
        System.out.println("refused: " + shown);
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("EMPTY_FIELD")
                && text.contains(form.amountField.getLabel())));
        assertFalse(bank.getLog().toString(), bank.getLog().toString().contains("POST CALCULATE_ER"));
    }
}
