package app.invest.loan;

import static bank.BankTestApplication.fragment;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.startNext;
import static bank.BankTestApplication.texts;
import static bank.BankTestApplication.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import bank.BankServer;
import bank.BankState;
import bank.BankTestApplication;

import com.android.internal.view.menu.ContextMenuBuilder;

import eu.pelravex.mobilebanking.invest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/**
 * Jobs 50 and 51 against the stand-in bank: the loans (window 33, Pkg CR) with the bank's loan, its capital and agreement;
 * a tap on the loan opens its history (window -145, Pkg CT) with the instalments the bank booked, its context menu
 * its repayment schedule (window -166, Pkg CC); the loan calculator (window 364) computes the maximum credit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class LoansBankTest {

    @Test
    public void loanListAndHistory() throws Exception {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        logIn();
        Activity screen = open(33);
        List<String> texts = texts(screen);
        System.out.println("window 33: " + texts);
        assertTrue(texts.toString(), texts.contains("Cash loan"));
        assertTrue(texts.toString(), texts.contains("LOAN_LOANNUMBER: 44 1020 0000 0000 0004 4444 4444"));
        assertTrue(texts.toString(), texts.contains("LOAN_DETAILS_CAPITAL_ITEM_LABEL: 12,500.00 PLN"));
        assertTrue(texts.toString(), texts.contains("LOAN_AGREEMENT_NUMBER: UK/2025/0042"));

        ListView list = screen.findViewById(R.id.simple_list_list_body);
        list.performItemClick(list.getChildAt(0), list.getFirstVisiblePosition(), 0);
        idle();
        Activity historyScreen = startNext(screen, "no window opened by the loan row");
        List<String> historyTexts = texts(historyScreen);
        System.out.println("window -145: " + historyTexts);
        assertTrue(historyTexts.toString(), historyTexts.contains("Instalment"));
        assertTrue(historyTexts.toString(), historyTexts.contains("650.00"));
        String id = bank.getState().customer("client1").defaultProfile().loans.get(0).id;
        assertTrue(bank.getLog().toString(), bank.getLog().toString().contains("CT:" + id));

        // The loan's context menu (LoanMenuActions) opens its repayment schedule (window -166, Pkg CC).
        ContextMenuBuilder menu = new ContextMenuBuilder(screen);
        fragment(screen, LoanListFragment.class).onCreateContextMenu(menu, list,
                new AdapterView.AdapterContextMenuInfo(list.getChildAt(0), list.getFirstVisiblePosition(), 0));
        menu.performIdentifierAction(LoanMenuActions.MENU_SCHEDULE, 0);
        idle();
        Activity scheduleScreen = startNext(screen, "no window opened by the menu");
        List<String> scheduleTexts = texts(scheduleScreen);
        System.out.println("window -166: " + scheduleTexts);
        // 12,500.00 repaid in instalments of 650.00: after the first one 11,850.00 remain.
        assertTrue(scheduleTexts.toString(), scheduleTexts.contains("SCHEDULE_NEXT_INSTALLMENT_AMOUNT_LABEL: 650.00 PLN"));
        assertTrue(scheduleTexts.toString(), scheduleTexts.toString().contains("SCHEDULE_BALANCE_LABEL: 11,850.00"));
        assertTrue(bank.getLog().toString(), bank.getLog().toString().contains("CC:" + id));
        System.out.println("bank: " + bank.getLog());
    }

    /**
     * Job 51: the loan calculator (window 364) computes the maximum credit from its sliders, again when one moves; its
     * "book a call" sends them to the bank and opens the bank's call-request form.
     */
    @Test
    public void loanCalculator() throws Exception {
        logIn();
        Activity screen = open(364);
        List<String> texts = texts(screen);
        System.out.println("window 364: " + texts);
        // 36 months of income 5000 less living costs 2500 and charges 500.
        assertTrue(texts.toString(), texts.contains("72000 CREDIT_CALC_PLN_SUFFIX"));
        ((View) screen.findViewById(R.id.monthly_income)).findViewById(R.id.plus_btn).performClick();
        idle();
        texts = texts(screen);
        System.out.println("window 364, income +100: " + texts);
        assertTrue(texts.toString(), texts.contains("5100 CREDIT_CALC_PLN_SUFFIX"));
        assertTrue(texts.toString(), texts.contains("75600 CREDIT_CALC_PLN_SUFFIX"));

        // "Book a call": the values go to the bank (PERFORM SEND_CALC_PARAMS_FOR_DF), then its call-request form opens
        // (window -150) with the loan amount and period the bank got and the customer's phone.
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        screen.findViewById(R.id.book_call_btn).performClick();
        Intent form = waitFor(() -> shadowOf(screen).getNextStartedActivity());
        System.out.println("bank: " + bank.getLog());
        Activity formScreen = start(form);
        List<String> formTexts = texts(formScreen);
        System.out.println("window -150: " + formTexts);
        Map<String, String> sent = null;
        for (BankState.Session session : bank.getState().sessions.values()) {
            if (!session.loanCalcParams.isEmpty()) {
                sent = session.loanCalcParams;
            }
        }
        assertNotNull(bank.getLog().toString(), sent);
        assertTrue(sent.toString(), "5100".equals(sent.get("loanUserIncome")));
        assertTrue(formTexts.toString(), formTexts.contains(sent.get("loanValue")));
        assertTrue(formTexts.toString(), formTexts.contains(sent.get("loanPeriod")));
        assertTrue(formTexts.toString(), formTexts.contains("+48 500 000 001"));
        assertTrue(bank.getLog().toString(), bank.getLog().toString().contains("POST PERFORM"));
        assertTrue(bank.getLog().toString(), bank.getLog().toString().contains("GET DF:LOAN_CALC_CALL_REQUEST"));
    }
}
