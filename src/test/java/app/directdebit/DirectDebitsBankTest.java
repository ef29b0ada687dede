package app.directdebit;

import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.listFragment;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.rowMenu;
import static bank.BankTestApplication.texts;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ContextMenu;

import androidx.fragment.app.FragmentActivity;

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
 * Job 33 against the stand-in bank: the direct debits (window 277, Pkg PZ) with the linked account, creditor and
 * address of the bank's consent; its context menu's revoke, confirmed, sends REVOKE_OPERATION and the bank drops the
 * consent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class DirectDebitsBankTest {

    @Test
    public void directDebitListAndRevoke() throws Exception {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        List<BankState.DirectDebit> debits = bank.getState().customer("client1").defaultProfile().directDebits;
        logIn();
        Activity screen = open(277);
        List<String> texts = texts(screen);
        System.out.println("window 277: " + texts);
        assertTrue(texts.toString(), texts.contains("11 1020 0000 0000 0001 1111 1111"));
        assertTrue(texts.toString(), texts.contains("Power Company"));
        assertTrue(texts.toString(), texts.contains("1 Energy Street, Warsaw"));
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 GET PZ"));

        // The long press on the consent: the list's fragment builds the context menu with the row's menu info (as
        // View.createContextMenu does) and takes the chosen entry.
        ContextMenu menu = rowMenu(screen, DirectDebitListFragment.class);
        assertNotNull("no revoke entry in " + menu.size() + " entries", menu.findItem(DirectDebitListItem.MENU_REVOKE));
        listFragment(((FragmentActivity) screen).getSupportFragmentManager().getFragments(), DirectDebitListFragment.class)
                .onContextItemSelected(menu.findItem(DirectDebitListItem.MENU_REVOKE));
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        System.out.println("bank: " + bank.getLog());
        assertTrue(bank.getLog().toString(), bank.getLog().toString().contains("POST REVOKE_OPERATION"));
        assertTrue(debits.toString(), debits.isEmpty());
    }
}
