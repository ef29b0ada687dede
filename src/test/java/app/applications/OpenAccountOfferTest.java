package app.applications;

import static bank.BankTestApplication.fragment;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.rowWith;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.texts;
import static bank.BankTestApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import app.submenu2.SubMenuListFragment;

import bank.BankServer;
import bank.BankTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Job 42's open-account offer against the stand-in bank: the products sub-menu (window 149, Pkg SM) entry for window
 * 357 runs OpenAccountAction, which asks for the offer (Pkg XP NEW_ACCOUNT, a Dictionary with LINK and TITLE) and
 * opens window 357, whose WebView loads the bank's link; Back from it ends there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class OpenAccountOfferTest {

    @Test
    public void offerPageOpensTheBanksLink() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        String link = bank.getState().customData.get("NEW_ACCOUNT").get("LINK");
        logIn();
        Activity menu = BankTestApplication.subMenu("EMB_Products");
        List<String> menuTexts = texts(menu);
        System.out.println("window 149: " + menuTexts);
        assertTrue(menuTexts.toString(), menuTexts.contains("Open an account"));

        ListView rows = fragment((FragmentActivity) menu, SubMenuListFragment.class).findListView();
        int row = rowWith(rows, "Open an account");
        rows.performItemClick(rows.getChildAt(row), row, row);
        idle();
        Intent page = waitFor(() -> shadowOf(menu).getNextStartedActivity());
        System.out.println("bank: " + bank.getLog() + "\npage: " + page);
        assertTrue(bank.getLog().toString(), bank.getLog().stream().anyMatch(line -> line.endsWith("GET XP:NEW_ACCOUNT")));
        Activity offer = start(page);
        WebView web = BankTestApplication.find(offer.getWindow().getDecorView(), WebView.class);
        assertNotNull("no web view in window 357", web);
        assertEquals(link, shadowOf(web).getLastLoadedUrl());

        // Back from the page: it closes (a cancel to the menu) and the user is back on the menu; nothing reopens it.
        offer.onBackPressed();
        assertTrue(offer.isFinishing());
        shadowOf(menu).receiveResult(page, shadowOf(offer).getResultCode(), null);
        idle();
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals(bank.getLog().toString(), 1, bank.getLog().stream().filter(line -> line.endsWith("GET XP:NEW_ACCOUNT")).count());
        assertTrue(BankTestApplication.dialogTexts().toString(), BankTestApplication.dialogTexts().isEmpty());
    }
}
