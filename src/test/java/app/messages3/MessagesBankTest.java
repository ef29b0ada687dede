package app.messages3;

import static bank.BankTestApplication.find;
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
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

import bank.BankServer;
import bank.BankTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/**
 * Messages (job 56) and in-app notifications (job 57) against the stand-in bank, in a session opened through the
 * app's transport: the mailbox window 242 (MessageListFragment, Pkg PW) and the notification list window 236
 * (NotificationListFragment, Pkg NL: one per unread message); a tap on a message, or on a notification (the bank
 * answers its action, Pkg NA), opens the message's details window 246 (MessageDetailsFragment, Pkg PD) showing the
 * message's page in the web view. A delete from a message's context menu asks first; a no leaves the message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class MessagesBankTest {

    /**
     * One session for both lists (the app's ClickGuard keeps its last tap's time across tests); the notification
     * first, as the bank notifies unread messages only.
     */
    @Test
    public void notificationAndMessageOpenTheMessage() {
        logIn();
        BankTestApplication.chooseProfile();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the main menu that the profile choice opens
        }
        Activity fromNotification = tapFirstRow(open(236), "New message: Welcome");
        // The rows name their profile from Pkg PR (which the profile choice dropped from the cache): no error dialog.
        assertTrue(BankTestApplication.dialogTexts().toString(), BankTestApplication.dialogTexts().isEmpty());
        assertTrue(page(fromNotification), page(fromNotification).contains("Welcome to mobile banking."));

        Activity details = tapFirstRow(open(242), "Welcome");
        assertTrue(page(details), page(details).contains("Welcome to mobile banking."));
    }

    /** A delete tapped by mistake: the app asks first, and a no leaves the message (nothing is posted to the bank). */
    @Test
    public void deleteAnsweredNo() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        int messages = bank.getState().customer("client1").messages.size();
        logIn();
        Activity list = open(242);
        AdapterView<?> rows = waitFor(() -> find(list.getWindow().getDecorView(), AdapterView.class));
        waitFor(() -> rows.getCount() > 0 ? Boolean.TRUE : null);
        rows.showContextMenuForChild(rows.getChildAt(0));
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        int delete = shadowOf(menu).getAdapter().getCount() - 1;
        assertEquals("MESSAGE_LIST_MENUT_DELETE", String.valueOf(shadowOf(menu).getAdapter().getItem(delete)));
        shadowOf(menu).clickOnItem(delete);
        idle();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        idle();
        assertFalse(bank.getLog().toString(), bank.getLog().toString().contains("OBJECTS_EXECUTE_ACTION"));
        assertEquals(messages, bank.getState().customer("client1").messages.size());
    }

    /**
     * The message headers (window 54, Pkg MH): the header shows the subject and headlines, and a tap opens the message's
     * details (window 55, Pkg MC) with its subject, text and place among the headers; no error shows.
     */
    @Test
    public void messageHeaderOpensTheMessage() {
        logIn();
        Activity details = tapFirstRow(open(54), "Welcome");
        List<String> texts = texts(details);
        System.out.println("window 55: " + texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("Welcome", "Welcome to mobile banking.", "1 / 1")));
        assertTrue(BankTestApplication.dialogTexts().toString(), BankTestApplication.dialogTexts().isEmpty());
    }

    /**
     * Job 56: a delete answered yes posts OBJECTS_EXECUTE_ACTION; the bank's answer carries the mailbox without the
     * message (Pkg PW), and the list drops its row.
     */
    @Test
    public void deleteAnsweredYesDropsTheRow() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        logIn();
        Activity list = open(242);
        AdapterView<?> rows = waitFor(() -> find(list.getWindow().getDecorView(), AdapterView.class));
        waitFor(() -> rows.getCount() > 0 ? Boolean.TRUE : null);
        assertTrue(texts(list).toString(), texts(list).contains("Welcome"));
        rows.showContextMenuForChild(rows.getChildAt(0));
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(menu).clickOnItem(shadowOf(menu).getAdapter().getCount() - 1);
        idle();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
        System.out.println("after delete: " + texts(list) + " bank " + bank.getLog());
        assertTrue(bank.getLog().toString(), bank.getLog().stream().anyMatch(line -> line.endsWith("POST OBJECTS_EXECUTE_ACTION")));
        assertTrue(bank.getState().customer("client1").messages.isEmpty());
        assertFalse(texts(list).toString(), texts(list).contains("Welcome"));
        assertTrue(BankTestApplication.dialogTexts().toString(), BankTestApplication.dialogTexts().isEmpty());
    }

    /** Waits for the list's rows, checks the row's text and taps it; returns the window that the tap opens. */
    private static Activity tapFirstRow(Activity list, String text) {
        AdapterView<?> listView = waitFor(() -> find(list.getWindow().getDecorView(), AdapterView.class));
        waitFor(() -> listView.getCount() > 0 ? Boolean.TRUE : null);
        List<String> texts = texts(list);
        System.out.println("list: " + texts);
        assertTrue(texts.toString(), texts.contains(text));
        // ClickGuard lets a tap through only after its 500 ms since boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View row = listView.getChildAt(0);
        assertNotNull("no row laid out", row);
        listView.performItemClick(row, 0, listView.getItemIdAtPosition(0));
        Intent details = waitFor(() -> shadowOf(list).getNextStartedActivity());
        return start(details);
    }

    /** The HTML that the details window loads into its web view. */
    private static String page(Activity details) {
        WebView page = waitFor(() -> find(details.getWindow().getDecorView(), WebView.class));
        return waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() == null ? null
                : shadowOf(page).getLastLoadDataWithBaseURL().data);
    }
}
