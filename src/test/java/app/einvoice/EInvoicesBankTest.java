package app.einvoice;

import static bank.BankTestApplication.button;
import static bank.BankTestApplication.dialogTexts;
import static bank.BankTestApplication.find;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.listFragment;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.rowMenu;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.startNext;
import static bank.BankTestApplication.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import app.submenu2.SubMenuListFragment;

import bank.BankServer;
import bank.BankTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 40 against the stand-in bank: the e-invoices (window 181, Pkg EI) with creditor, amount and status; the
 * invoice's context menu entry to pay it opens the payment form (window -150, form EMB_Invoice_Execute) for that
 * invoice, whose post (DF_INVOICE_PAY) pays it from the account chosen; a tap on the invoice shows its details
 * (window -167, Pkg GD), now paid; then the creditors' proposals to send e-invoices (window 253, Pkg II); then, from the e-invoice sub-menu
 * (window 149, Pkg SM), the agreements (window 254, Pkg JI), deliveries (286, Pkg JS) and payments (285, Pkg JP, the
 * new payment among them).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class EInvoicesBankTest {

    @Test
    public void eInvoicesPayAndProposals() throws Exception {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        String invoiceId = bank.getState().customer("client1").defaultProfile().eInvoices.get(0).id;
        logIn();
        Activity screen = open(181);
        List<String> texts = texts(screen);
        System.out.println("window 181: " + texts);
        assertTrue(texts.toString(), texts.contains("Water Works"));
        assertTrue(texts.toString(), texts.contains("120.40 PLN"));
        assertTrue(texts.toString(), texts.contains("To pay"));
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 GET EI"));

        // The long press on the invoice: the list's fragment builds its context menu; "pay" opens the payment form.
        ContextMenu menu = rowMenu(screen, EInvoiceListFragment.class);
        assertNotNull("no pay entry in " + menu.size() + " entries", menu.findItem(EInvoiceListItem.MENU_REALISATION_ID));
        menu.performIdentifierAction(EInvoiceListItem.MENU_REALISATION_ID, 0);
        idle();
        Intent form = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no payment form opened", form);
        List<Object> extras = new ArrayList<>();
        values(form.getExtras(), extras);
        System.out.println("payment form: " + form + " " + extras);
        assertTrue(extras.toString(), extras.toString().contains("window with Id: -150"));
        assertTrue(extras.toString(), extras.contains("EMB_Invoice_Execute"));
        assertTrue(extras.toString(), extras.contains(invoiceId));
        // The bank's form (Pkg DF EMB_Invoice_Execute for the invoice): paid from the first account.
        Activity payment = start(form);
        List<String> paymentTexts = texts(payment);
        System.out.println("window -150: " + paymentTexts);
        assertTrue(paymentTexts.toString(), paymentTexts.contains("Water Works"));
        assertTrue(paymentTexts.toString(), paymentTexts.contains("120.40 PLN"));
        find(payment.getWindow().getDecorView(), Spinner.class).setSelection(0);
        idle();
        button(payment, "Pay").performClick();
        idle();
        System.out.println("bank: " + bank.getLog());
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 POST DF_INVOICE_PAY"));
        assertTrue("the payment form stays open", payment.isFinishing());
        assertEquals(new BigDecimal("15159.10"), bank.getState().customer("client1").defaultProfile().accounts.get(0).balance);
        // The paid invoice's details (window -167, Pkg GD), as a tap on its row opens them.
        ListView invoices = find(screen.getWindow().getDecorView(), ListView.class);
        invoices.performItemClick(invoices.getChildAt(0), 0, invoices.getItemIdAtPosition(0));
        idle();
        List<String> details = texts(startNext(screen, "no details window opened by the invoice"));
        System.out.println("window -167: " + details);
        assertTrue(details.toString(), details.contains("Water Works"));
        assertTrue(details.toString(), details.contains("Paid"));
        assertTrue(dialogTexts().toString(), dialogTexts().isEmpty());

        Activity proposals = open(253);
        List<String> proposalTexts = texts(proposals);
        System.out.println("window 253: " + proposalTexts);
        assertTrue(proposalTexts.toString(), proposalTexts.contains("Gas Supplier"));
        assertTrue(proposalTexts.toString(), proposalTexts.contains("Gas invoices"));
        assertTrue(proposalTexts.toString(), proposalTexts.contains("INVOICE_LABEL_TITLE: Customer 778899"));
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 GET II"));

        // Agreements (window 254, Pkg JI), deliveries (286, Pkg JS) and payments (285, Pkg JP) from the e-invoice sub-menu.
        Activity menuScreen = BankTestApplication.subMenu("EMB_EInvoices");
        ListView entries = ((SubMenuListFragment) listFragment(((FragmentActivity) menuScreen).getSupportFragmentManager()
                .getFragments(), SubMenuListFragment.class)).findListView();
        String[][] expected = {
                {"JI", "Water e-invoices", "INVOICE_LABEL_TITLE: Meter 44-1020", "Active"},
                {"JS", "December invoices", "INVOOBILL_DELIVERY_LABEL_AMOUNT: 120.40", "INVOOBILL_DELIVERY_LABEL_NUMBER_OF_ATTACHMENTS: 2"},
                {"JP", "Water bill", "Invoice 11/2026", "INVOOBILL_PAYMENT_LABEL_AMOUNT: 98.10 PLN",
                        "INVOOBILL_PAYMENT_LABEL_AMOUNT: 120.40 PLN"}};
        for (int i = 0; i < expected.length; i++) {
            entries.performItemClick(entries.getChildAt(i), i, i);
            idle();
            List<String> listTexts = texts(start(shadowOf(menuScreen).getNextStartedActivity()));
            System.out.println("Pkg " + expected[i][0] + ": " + listTexts);
            assertTrue(listTexts.toString(), listTexts.contains("Water Works"));
            for (int t = 1; t < expected[i].length; t++) {
                assertTrue(listTexts.toString(), listTexts.contains(expected[i][t]));
            }
            assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 GET " + expected[i][0]));
        }
    }

    /** The values of the intent's extras, nested bundles included. */
    private static void values(Bundle bundle, List<Object> values) {
        if (bundle == null) {
            return;
        }
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Bundle) {
                values((Bundle) value, values);
            } else {
                values.add(value);
            }
        }
    }
}
