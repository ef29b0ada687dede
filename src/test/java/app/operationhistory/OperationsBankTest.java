package app.operationhistory;

import static bank.BankTestApplication.find;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.rowWith;
import static bank.BankTestApplication.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import bank.BankServer;
import bank.BankTestApplication;

import eu.pelravex.mobilebanking.invest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Job 37 against the stand-in bank: the operation history (window 201, Pkg OH), the pending operation sent today,
 * the executed one ten days ago and a refused top-up, each with its channel, type and title, and the executed and
 * the refused one with their status icons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class, qualifiers = "h1000dp")
public class OperationsBankTest {

    @Test
    public void operationHistory() throws Exception {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        logIn();
        Activity screen = open(201);
        List<String> texts = texts(screen);
        System.out.println("window 201: " + texts);
        assertTrue(texts.toString(), texts.contains("OPERATION_HISTORY_CHANNEL: Mobile"));
        assertTrue(texts.toString(), texts.contains("Domestic transfer"));
        assertTrue(texts.toString(), texts.contains("Invoice 12/2026"));
        assertTrue(texts.toString(), texts.contains("Internal transfer"));
        assertTrue(texts.toString(), texts.contains("Savings top-up"));
        assertTrue(texts.toString(), texts.contains("Mobile top-up"));
        // The bank's log must hold this exact line, which shows that the history was fetched from
        // the bank rather than drawn from elsewhere.
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 GET OH"));

        ListView list = find(screen.getWindow().getDecorView(), ListView.class);
        // The invoice row shows no status icon at all, so its image view is gone rather than
        // blank.
        assertEquals(View.GONE, icon(list, "Invoice 12/2026").getVisibility());
        // assertSame relies on drawables loaded from one resource sharing a ConstantState through
        // the resources' cache, so identity shows which status drawable the row uses.
        assertSame(statusIcon(screen, "completed"), icon(list, "Savings top-up").getDrawable().getConstantState());
        assertSame(statusIcon(screen, "failed"), icon(list, "600 100 200").getDrawable().getConstantState());
    }

    /**
     * rowWith gives a child position, and getChildAt only reaches rows that are laid out; the
     * h1000dp qualifier makes the screen tall enough for every row.
     */
    private static ImageView icon(ListView list, String title) {
        return list.getChildAt(rowWith(list, title)).findViewById(R.id.operation_history_list_item_img);
    }

    private static Object statusIcon(Activity screen, String status) {
        // getIdentifier returns 0 for an unknown status name, and getDrawable(0) then throws, so a
        // misspelt status fails loudly.
        int id = screen.getResources().getIdentifier("ic_operation_history_status_" + status, "drawable", screen.getPackageName());
        return screen.getDrawable(id).getConstantState();
    }
}
