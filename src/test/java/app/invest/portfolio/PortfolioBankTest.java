package app.invest.portfolio;

import static bank.BankTestApplication.dialogTexts;
import static bank.BankTestApplication.fragment;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.rowWith;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.startNext;
import static bank.BankTestApplication.texts;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.AdapterView;
import android.widget.ListView;

import app.account.AccountContextMenus;
import app.ui.util.WindowLauncher;

import bank.BankServer;
import bank.BankState;
import bank.BankTestApplication;

import com.android.internal.view.menu.ContextMenuBuilder;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Jobs 27, 24, 52 and 22 against the stand-in bank: the product portfolio (window 136, Pkg PF, then the packages it
 * names: AA, CR and IP) shows the bank's accounts, loan and investment product under their headers; the current
 * account's context menu opens its blocked funds (window 13, Pkg BT); a tap on the investment product opens its
 * details (window -167, Pkg GD for the product) with the bank's data. A customer with no accounts still sees the loan.
 */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so the whole portfolio is laid out.
@Config(application = BankTestApplication.class, qualifiers = "h2000dp")
public class PortfolioBankTest {

    @Test
    public void portfolioAndInvestmentProductDetails() throws Exception {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        BankState.Account current = bank.getState().customer("client1").defaultProfile().accounts.get(0);
        bank.getState().block(current, new BigDecimal("45.90"), "Card payment", "Coffee House", new Date());
        logIn();
        Activity screen = start(WindowLauncher.createIntent(eWindowManager.forWindow(136).putString2("PARAMETR", "EMB_PRODUCTS"),
                RuntimeEnvironment.getApplication()));
        List<String> texts = texts(screen);
        System.out.println("window 136: " + texts);
        assertTrue(texts.toString(), texts.contains("Accounts"));
        assertTrue(texts.toString(), texts.contains("Current account"));
        assertTrue(texts.toString(), texts.contains("ACC_LIST_BALANCE: 15,279.50 PLN"));
        assertTrue(texts.toString(), texts.contains("Loans"));
        assertTrue(texts.toString(), texts.contains("Cash loan"));
        assertTrue(texts.toString(), texts.contains("Investments"));
        assertTrue(texts.toString(), texts.contains("Bond fund"));
        assertTrue(texts.toString(), texts.contains("PORTFOLIO_BALANCE_ITEM_LABEL: 8,250.40 PLN"));
        assertTrue(bank.getLog().toString(), bank.getLog().toString().contains("PF:EMB_PRODUCTS"));

        // Job 24: the current account's context menu (AccountContextMenus) opens its blocked funds (window 13).
        ListView list = screen.findViewById(R.id.simple_list_list_body);
        int accountRow = rowWith(list, "Current account");
        ContextMenuBuilder menu = new ContextMenuBuilder(screen);
        fragment(screen, PortfolioListFragment.class).onCreateContextMenu(menu, list,
                new AdapterView.AdapterContextMenuInfo(list.getChildAt(accountRow), list.getFirstVisiblePosition() + accountRow, 0));
        menu.performIdentifierAction(AccountContextMenus.MENU_BLOCKED_TRANSACTIONS, 0);
        idle();
        Activity blockedScreen = startNext(screen, "no window opened by the menu");
        List<String> blockedTexts = texts(blockedScreen);
        System.out.println("window 13: " + blockedTexts);
        assertTrue(blockedTexts.toString(), blockedTexts.contains("Current account"));
        assertTrue(blockedTexts.toString(), blockedTexts.contains("Card payment"));
        assertTrue(blockedTexts.toString(), blockedTexts.contains("-45.90"));
        assertTrue(blockedTexts.toString(), blockedTexts.contains("BLOCKED_TRANSACTION_LIST_BLOCKED_SUM: 45.90 PLN"));
        assertTrue(bank.getLog().toString(), bank.getLog().toString().contains("BT:" + current.id));

        // Job 52 and 22: the investment product's row opens its details (window -167, Pkg GD).
        int row = rowWith(list, "Bond fund");
        list.performItemClick(list.getChildAt(row), list.getFirstVisiblePosition() + row, 0);
        idle();
        Activity detailsScreen = startNext(screen, "no window opened by the product row");
        List<String> detailsTexts = texts(detailsScreen);
        System.out.println("window -167: " + detailsTexts);
        assertTrue(detailsTexts.toString(), detailsTexts.contains("Bond fund"));
        assertTrue(detailsTexts.toString(), detailsTexts.contains("8250.40 PLN"));
        String id = bank.getState().customer("client1").defaultProfile().investments.get(0).id;
        assertTrue(bank.getLog().toString(), bank.getLog().toString().contains("GD:" + id));
        System.out.println("bank: " + bank.getLog());
    }

    /** A customer with no accounts but a loan: the Loans header follows the Accounts header, and the loan still shows. */
    @Test
    public void portfolioWithoutAccounts() throws Exception {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        bank.getState().customer("client1").defaultProfile().accounts.clear();
        logIn();
        Activity screen = start(WindowLauncher.createIntent(eWindowManager.forWindow(136).putString2("PARAMETR", "EMB_PRODUCTS"),
                RuntimeEnvironment.getApplication()));
        List<String> texts = texts(screen);
        System.out.println("window 136 without accounts: " + texts);
        assertTrue(texts.toString(), texts.contains("Loans"));
        assertTrue(texts.toString(), texts.contains("Cash loan"));
        assertTrue(texts.toString(), texts.contains("Bond fund"));
        assertTrue(dialogTexts().toString(), dialogTexts().isEmpty());
    }
}
