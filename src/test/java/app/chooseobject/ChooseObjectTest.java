/*
 * Drives the deposit-break flow from start to end under Robolectric. The test logs in and opens
 * the deposit list, builds a deposit row's context menu by hand and fires its revoke item. It then
 * waits for the choice activity the app starts, launches it from that intent and checks its rows
 * against the accounts the bank offers. A tap on a ChooseObject row sends the choice, and the
 * bank's request log and its in-memory BankState are read back to confirm what happened. Both
 * tests find rows with the position helper, which matches on item type rather than on a fixed
 * index.
 */
package app.chooseobject;

import static bank.BankTestApplication.dialogTexts;
import static bank.BankTestApplication.fragment;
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
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import app.deposit.DepositActions;
import app.dynamiclist.SimpleListFragment;

import bank.BankServer;
import bank.BankState;
import bank.BankTestApplication;

import com.android.internal.view.menu.ContextMenuBuilder;
import com.dorrebex.android.modules.chooseobject.ChooseObject;
import com.dorrebex.android.modules.deposit.Deposit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.List;

/**
 * Job 39 against the stand-in bank: breaking a deposit from its context menu in the deposit list (window 37,
 * REVOKE_OPERATION[_DEPOSIT]) gets the bank's ChoiceObject with Pkg CO; the app opens window -163 with the accounts the
 * bank offers (those in the deposit's currency) and a tap on one sends SET_CO, upon which the bank moves the funds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class ChooseObjectTest {

    @Test
    public void choosesTheAccountForTheFundsOfABrokenDeposit() {
        // The bank held by the test application records each request in its log and keeps the
        // customers' state. The test reads that state before the UI runs and compares it
        // afterwards.
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        BankState.Profile profile = bank.getState().customer("client1").defaultProfile();
        BankState.Account current = profile.accounts.get(0);
        // Both amounts are captured before login so the final check can be exact. For example, a
        // balance of 100.00 and a deposit holding 15000.00 must end as 15100.00.
        BigDecimal before = current.balance;
        BigDecimal funds = profile.deposits.get(0).balance;
        logIn();
        Activity deposits = open(37);
        System.out.println("window 37: " + texts(deposits));
        SimpleListFragment list = fragment(deposits, SimpleListFragment.class);
        ListView rows = list.findListView();
        // The first row whose item is a Deposit is used, so rows of other kinds in the list are
        // skipped. position fails the test if the list has no deposit at all.
        int position = position(rows, Deposit.class);
        View row = rows.getChildAt(position);
        ContextMenuBuilder menu = new ContextMenuBuilder(deposits);
        // The menu is filled by calling onCreateContextMenu directly with an
        // AdapterContextMenuInfo for the row, instead of a long press. Both the position and the
        // id are set to the row index.
        list.onCreateContextMenu(menu, row, new AdapterView.AdapterContextMenuInfo(row, position, position));
        // performIdentifierAction returns false when no item has the given id, so a menu that
        // lacks the revoke entry fails here.
        assertTrue("no revoke item", menu.performIdentifierAction(DepositActions.MENU_REVOKE, 0));

        Intent choose;
        try {
            // The supplier yields null until the deposits activity has started another one. If
            // waitFor gives up with an AssertionError, the error is rethrown with the bank log
            // attached so the failure shows which requests arrived.
            choose = waitFor(() -> shadowOf(deposits).getNextStartedActivity());
        } catch (AssertionError e) {
            throw new AssertionError("no window -163; bank " + bank.getLog(), e);
        }
        Activity chooser = start(choose);
        List<String> texts = texts(chooser);
        System.out.println("window -163: " + texts + "\nbank: " + bank.getLog());
        // The revoke post is checked only after the chooser opens, by which time the bank must
        // have received it.
        assertTrue(bank.getLog().toString(), bank.getLog().stream().anyMatch(line -> line.contains("POST REVOKE_OPERATION")));
        // The accounts the bank offers: only those in the deposit's currency (PLN).
        assertTrue(texts.toString(), texts.contains("Current account"));
        // The account's number must appear as well as its label. This ties the offered row to the
        // same account whose balance is checked at the end.
        assertTrue(texts.toString(), texts.contains(current.number));
        assertFalse(texts.toString(), texts.contains("Savings account"));

        ListView choices = fragment(chooser, SimpleListFragment.class).findListView();
        int choice = position(choices, ChooseObject.class);
        // performItemClick goes to the list's item-click listener, which is what sends the choice
        // to the bank.
        choices.performItemClick(choices.getChildAt(choice), choice, choice);
        // Completion is read from the bank's own state: its deposit list empties once the break
        // has gone through.
        waitFor(() -> profile.deposits.isEmpty() ? Boolean.TRUE : null);
        idle();
        System.out.println("bank: " + bank.getLog());
        // endsWith pins the match to a SET_CO post line, not to some other line that merely
        // mentions it.
        assertTrue(bank.getLog().toString(), bank.getLog().stream().anyMatch(line -> line.endsWith("POST SET_CO")));
        // BigDecimal.equals also compares scale, so the sum must carry the same scale as the
        // balance the bank writes. For example, 15100.00 does not equal 15100.0.
        assertEquals(before.add(funds), current.balance);
    }

    /** An answer that no longer fits (the deposit went meanwhile): the bank refuses SET_CO, the app shows its warning. */
    @Test
    public void bankRefusesAChoiceThatNoLongerFits() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        BankState.Profile profile = bank.getState().customer("client1").defaultProfile();
        // Only the balance is captured, because the refusal is shown by this value staying
        // unchanged.
        BigDecimal before = profile.accounts.get(0).balance;
        logIn();
        Activity deposits = open(37);
        SimpleListFragment list = fragment(deposits, SimpleListFragment.class);
        int position = position(list.findListView(), Deposit.class);
        View row = list.findListView().getChildAt(position);
        ContextMenuBuilder menu = new ContextMenuBuilder(deposits);
        list.onCreateContextMenu(menu, row, new AdapterView.AdapterContextMenuInfo(row, position, position));
        // The menu result is not asserted here; the first test already covers it.
        menu.performIdentifierAction(DepositActions.MENU_REVOKE, 0);
        Activity chooser = start(waitFor(() -> shadowOf(deposits).getNextStartedActivity()));
        // The deposits are cleared in the bank's state after the chooser is open, so the choice no
        // longer fits anything and the bank must refuse SET_CO.
        profile.deposits.clear();
        ListView choices = fragment(chooser, SimpleListFragment.class).findListView();
        int choice = position(choices, ChooseObject.class);
        choices.performItemClick(choices.getChildAt(choice), choice, choice);
        // The deposit list is already empty, so it cannot signal completion. Instead the wait
        // watches for SET_CO as the newest line in the log.
        waitFor(() -> bank.getLog().get(bank.getLog().size() - 1).endsWith("POST SET_CO") ? Boolean.TRUE : null);
        idle();
        System.out.println("dialog: " + dialogTexts() + " " + dialogTexts((FragmentActivity) chooser));
        // The warning text comes from the bank's refusal, shown as a dialog.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Choose an account in the deposit's currency."));
        assertEquals(before, profile.accounts.get(0).balance);
        // The refusal must not close the chooser, so another account can still be picked.
        assertFalse(chooser.isFinishing());
    }

    /**
     * Scans every adapter item up to getCount and returns the first index whose item is an
     * instance of type. If none matches, it fails the test with the type's simple name.
     */
    private static int position(ListView rows, Class<?> type) {
        for (int i = 0; i < rows.getCount(); i++) {
            if (type.isInstance(rows.getItemAtPosition(i))) {
                return i;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " row");
    }
}
