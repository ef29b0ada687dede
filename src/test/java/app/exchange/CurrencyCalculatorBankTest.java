package app.exchange;

import static bank.BankTestApplication.fragment;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import bank.BankServer;
import bank.BankTestApplication;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.mobilebanking.invest.ui.currency.calculator.CurrencyCalculatorFormFragment;
import eu.pelravex.model.io.PackageGetQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Job 54 against the stand-in bank: the currency calculator (window -157) offers the bank's currencies (Pkg CF,
 * which the main menu's drawer and the start menu load) with EUR to PLN preselected; 100 EUR at the central bank's rate is calculated by the
 * bank (post CALCULATE_ER, Pkg CE) and shown as the result with the rates' date.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class CurrencyCalculatorBankTest {

    @Test
    public void calculateEuroToZloty() throws Exception {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        loadCurrencies();
        assertTrue(bank.getLog().toString(), bank.getLog().toString().contains("GET CF"));

        Activity screen = open(-157);
        List<String> texts = texts(screen);
        System.out.println("window -157: " + texts);
        CurrencyCalculatorFormFragment form = fragment(screen, CurrencyCalculatorFormFragment.class);
        assertTrue(texts.toString(), form.baseCurrencySpinner.getSelectedItemValue().getShortName().equals("EUR"));
        assertTrue(texts.toString(), form.resultCurrencySpinner.getSelectedItemValue().getShortName().equals("PLN"));

        form.amountField.getEditText().setText("100");
        form.calculateButton.performClick();
        idle();
        texts = texts(screen);
        System.out.println("window -157, calculated: " + texts);
        // 100 EUR at the middle of 4.28 and 4.39.
        assertTrue(texts.toString(), texts.toString().contains("433.50"));
        assertTrue(bank.getLog().toString(), bank.getLog().toString().contains("POST CALCULATE_ER"));
        System.out.println("bank: " + bank.getLog());
    }

    /** Job 54's harmless mistake: no amount; the calculator refuses it (EMPTY_FIELD with the amount's label), unposted. */
    @Test
    public void calculateWithoutAmountIsRefused() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        loadCurrencies();
        Activity screen = open(-157);
        CurrencyCalculatorFormFragment form = fragment(screen, CurrencyCalculatorFormFragment.class);
        form.amountField.getEditText().setText("");
        form.calculateButton.performClick();
        idle();
        List<String> shown = BankTestApplication.dialogTexts();
        System.out.println("refused: " + shown);
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("EMPTY_FIELD")
                && text.contains(form.amountField.getLabel())));
        assertFalse(bank.getLog().toString(), bank.getLog().toString().contains("POST CALCULATE_ER"));
    }

    /** logIn(), then the currencies, queried as the main menu's drawer and the start menu do (Pkg CF). */
    private static void loadCurrencies() {
        logIn();
        PackageGetQuery currencies = new PackageGetQuery();
        currencies.addPackage(new PackageInfoImpl<>("CF"));
        currencies.sendRequest(false);
        idle();
    }
}
