/*
 * Checks sharing from the account list's context menu against the test bank: after login, window 7
 * opens, and the first row's menu runs the SMS entry and then the e-mail entry. Each started
 * intent must carry the first account's number from the bank state, which is the account shown in
 * row 0.
 */
package app.account;

import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bank.BankServer;
import bank.BankTestApplication;

import com.android.internal.view.menu.ContextMenuBuilder;

import eu.pelravex.mobilebanking.invest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 26 against the stand-in bank: on the account list (window 7) the current account's context menu
 * (AccountContextMenus) shares the bank's account number with the device's SMS app (the host has telephony) and
 * its e-mail app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class AccountShareBankTest {

    @Test
    public void shareAccountNumberBySmsAndEmail() throws Exception {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        // Telephony is reported on the shadowed package manager before login and before the screen
        // opens, so the list is built on a device that has it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        logIn();
        Activity screen = open(7);
        String number = bank.getState().customer("client1").defaultProfile().accounts.get(0).number;
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        View row = rows.getChildAt(0);

        // A standalone menu builder that the row fills through createContextMenu, just as a long
        // press would, so no gesture is simulated.
        ContextMenuBuilder menu = new ContextMenuBuilder(screen);
        row.createContextMenu(menu);
        menu.performIdentifierAction(AccountContextMenus.MENU_SEND_ACCOUNT_NUMBER_SMS, 0);
        // Reading the next started intent also consumes it, so the later e-mail check sees only
        // the intent started after this one.
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no SMS app started", sms);
        System.out.println("sms: " + sms + " " + sms.getExtras());
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("sms", sms.getData().getScheme());
        // The SMS body must be exactly the account number, with no extra text around it.
        assertEquals(number, sms.getStringExtra("sms_body"));

        // A fresh builder is filled again for the second action rather than reusing the first
        // menu.
        menu = new ContextMenuBuilder(screen);
        row.createContextMenu(menu);
        menu.performIdentifierAction(AccountContextMenus.MENU_SEND_ACCOUNT_NUMBER_EMAIL, 0);
        Intent email = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no e-mail app started", email);
        System.out.println("e-mail: " + email + " " + email.getExtras());
        assertEquals(Intent.ACTION_SEND, email.getAction());
        // EXTRA_TEXT is read as a CharSequence and compared as a String.
        assertEquals(number, email.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
    }
}
