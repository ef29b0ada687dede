package app.zalvitia;

import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.rowMenu;
import static bank.BankTestApplication.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ContextMenu;

import bank.BankServer;
import bank.BankState;
import bank.BankTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Job 32 against the stand-in bank: the standing orders (window 179, Pkg CN) with receiver, amount, account and
 * frequency of each of the bank's orders; the active order's context menu offers suspend, and its confirmed question
 * sends SUSPEND, after which the bank holds the order as inactive; then its delete entry, confirmed, sends
 * OBJECTS_EXECUTE_ACTION (DELETE, CYCLIC_TRANSFER) and the order leaves the bank and the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class StandingOrdersBankTest {

    @Test
    public void standingOrderListAndSuspend() throws Exception {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        BankState.StandingOrder rent = bank.getState().customer("client1").defaultProfile().standingOrders.get(0);
        logIn();
        Activity screen = open(179);
        List<String> texts = texts(screen);
        System.out.println("window 179: " + texts);
        assertTrue(texts.toString(), texts.contains("Landlord Ltd"));
        assertTrue(texts.toString(), texts.contains("1,800.00 PLN"));
        assertTrue(texts.toString(), texts.contains("Monthly"));
        assertTrue(texts.toString(), texts.contains("Fitness Club"));
        assertTrue(texts.toString(), texts.contains("149.00 PLN"));
        assertTrue(texts.toString(), texts.contains("11 1020 0000 0000 0001 1111 1111"));
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 GET CN"));

        // The long press on the first order: the list's fragment builds its context menu (registerForContextMenu).
        ContextMenu menu = rowMenu(screen, GaldaBexListFragment.class);
        assertNotNull("no suspend entry in " + menu.size() + " entries", menu.findItem(GaldaBexMenus.ACTION_SUSPEND));
        menu.performIdentifierAction(GaldaBexMenus.ACTION_SUSPEND, 0);
        idle();
        Dialog question = ShadowDialog.getLatestDialog();
        System.out.println("question: " + question);
        ((AlertDialog) question).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        System.out.println("bank: " + bank.getLog());
        assertTrue(bank.getLog().toString(), bank.getLog().toString().contains("POST SUSPEND"));
        assertEquals(2, rent.status);

        menu = rowMenu(screen, GaldaBexListFragment.class);
        assertNotNull("no delete entry in " + menu.size() + " entries", menu.findItem(GaldaBexMenus.ACTION_DELETE));
        menu.performIdentifierAction(GaldaBexMenus.ACTION_DELETE, 0);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        System.out.println("bank: " + bank.getLog() + "\nwindow 179: " + texts(screen));
        assertTrue(bank.getLog().toString(), bank.getLog().toString().contains("POST OBJECTS_EXECUTE_ACTION"));
        assertFalse(bank.getState().customer("client1").defaultProfile().standingOrders.contains(rent));
        assertFalse(texts(screen).toString(), texts(screen).contains("Landlord Ltd"));
        assertTrue(texts(screen).toString(), texts(screen).contains("Fitness Club"));
        assertTrue(BankTestApplication.dialogTexts().toString(), BankTestApplication.dialogTexts().isEmpty());
    }
}
