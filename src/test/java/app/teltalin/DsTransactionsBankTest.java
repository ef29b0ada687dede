package app.teltalin;

import static bank.BankTestApplication.activityClass;
import static bank.BankTestApplication.clickPositive;
import static bank.BankTestApplication.dialogTexts;
import static bank.BankTestApplication.find;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import bank.BankServer;
import bank.BankState;
import bank.BankTestApplication;

import com.squareup.picasso.PicassoProvider;

import eu.pelravex.mobilebanking.invest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.util.Date;
import java.util.List;

/**
 * Job 38 against the stand-in bank: the card purchases waiting for the customer (window 518, Pkg DS_TRANSACTION_LIST),
 * a tap on a pending one opens its details (action 519, Pkg DS_TRANSACTION_DETAILS) and its confirm button sends
 * DS_TRANSACTION_ACTION, after which the bank holds the purchase as confirmed; the other pending one is rejected
 * (reject button, then the question's yes).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class DsTransactionsBankTest {

    @Test
    public void listDetailsAndConfirm() throws Exception {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        BankState.DsTransaction pending = bank.getState().customer("client1").defaultProfile().dsTransactions.get(0);
        BankState.DsTransaction other = bank.getState().customer("client1").defaultProfile().dsTransactions.get(1);
        // The device creates the image library's provider (the manifest names it) before the app starts.
        Robolectric.setupContentProvider(PicassoProvider.class);
        logIn();
        Activity screen = open(518);
        List<String> texts = texts(screen);
        System.out.println("window 518: " + texts);
        assertTrue(texts.toString(), texts.contains("Online Shop"));
        assertTrue(texts.toString(), texts.contains("89.99 PLN"));
        assertTrue(texts.toString(), texts.contains("DS_TRANSACTION_PENDING"));
        assertTrue(texts.toString(), texts.contains("Rail Tickets"));
        assertTrue(texts.toString(), texts.contains("DS_TRANSACTION_CONFIRMED"));

        // The row under the first day's divider is the pending purchase: its tap opens the details.
        ListView rows = find(screen.getWindow().getDecorView(), ListView.class);
        rows.performItemClick(rows.getChildAt(1), 1, rows.getItemIdAtPosition(1));
        idle();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no details opened by the row", details);
        // Built here (as BankTestApplication.start does) to destroy it once the app has finished it.
        ActivityController<? extends Activity> detailsController =
                Robolectric.buildActivity(activityClass(details), details).setup();
        idle();
        Activity detailsScreen = detailsController.get();
        List<String> detailsTexts = texts(detailsScreen);
        System.out.println("window 519: " + detailsTexts);
        assertTrue(detailsTexts.toString(), detailsTexts.contains("Online Shop"));
        assertTrue(detailsTexts.toString(), detailsTexts.contains("89.99 PLN"));
        assertTrue(detailsTexts.toString(), detailsTexts.contains(pending.cardNumber));
        assertTrue(bank.getLog().toString(), bank.getLog().toString().contains("GET DS_TRANSACTION_DETAILS"));

        detailsScreen.findViewById(R.id.transaction_confirm_button).performClick();
        idle();
        System.out.println("bank: " + bank.getLog());
        assertTrue(bank.getLog().toString(), bank.getLog().toString().contains("POST DS_TRANSACTION_ACTION"));
        assertEquals(2, pending.status);
        // The bank's OK closes the details (TransactionConfirmedHandler); the host then destroys it.
        assertTrue(detailsScreen.isFinishing());
        detailsController.pause().stop().destroy();

        // The list again: the day's second purchase, its details, reject and the question's yes.
        Activity again = open(518);
        ListView againRows = find(again.getWindow().getDecorView(), ListView.class);
        againRows.performItemClick(againRows.getChildAt(2), 2, againRows.getItemIdAtPosition(2));
        idle();
        Activity rejectScreen = start(shadowOf(again).getNextStartedActivity());
        assertTrue(texts(rejectScreen).toString(), texts(rejectScreen).contains("Cinema Tickets"));
        rejectScreen.findViewById(R.id.transaction_reject_button).performClick();
        idle();
        clickPositive((FragmentActivity) rejectScreen);
        System.out.println("bank: " + bank.getLog());
        assertEquals(3, other.status);
    }

    /** A purchase whose time to confirm ran out: its details show the timeout and nothing goes to the bank. */
    @Test
    public void expiredPurchaseShowsTheTimeout() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        bank.getState().customer("client1").defaultProfile().dsTransactions.get(0).expireDate =
                new Date(System.currentTimeMillis() - 60_000);
        Robolectric.setupContentProvider(PicassoProvider.class);
        logIn();
        Activity screen = open(518);
        ListView rows = find(screen.getWindow().getDecorView(), ListView.class);
        rows.performItemClick(rows.getChildAt(1), 1, rows.getItemIdAtPosition(1));
        idle();
        FragmentActivity details = (FragmentActivity) start(shadowOf(screen).getNextStartedActivity());
        System.out.println("dialog: " + dialogTexts(details) + "\nbank: " + bank.getLog());
        assertTrue(dialogTexts(details).toString(), dialogTexts(details).contains("DS_TRANSACTION_DETAILS_AUTHORIZATION_TIMEOUT"));
        assertFalse(bank.getLog().toString(), bank.getLog().toString().contains("DS_TRANSACTION_ACTION"));
    }
}
