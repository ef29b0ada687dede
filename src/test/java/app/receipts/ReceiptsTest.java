package app.receipts;

import static bank.BankTestApplication.find;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.actions2.DynamicActionResolverProvider;
import app.receipt2.ReceiptListFragment;
import app.window.ManagerHolder;

import bank.BankServer;
import bank.BankTestApplication;

import com.dorrebex.android.datatypes.ActionType;

import eu.pelravex.android.finance.utils.actions.DynamicAction;
import eu.pelravex.mobilebanking.invest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Job 61: all receipts (menu action OPEN_WINDOW 455: AllReceiptResolver, AllReceiptAction) in the customer's profile,
 * chosen on the profile window -5: empty at first; a receipt kept by the receipt store (as the crop step saves a photo
 * of a transaction) shows under its month the next time the list opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class ReceiptsTest {

    private static <T> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The menu action 455 as the menu runs it: the all-receipts screen it opens (among the windows started). */
    private static FragmentActivity allReceipts(FragmentActivity from) {
        ManagerHolder window = fragment(from, ManagerHolder.class);
        window.getManager().getActionProvider().execute(new DynamicActionResolverProvider().get()
                .resolve(new DynamicAction(ActionType.OPEN_WINDOW, "455", null)));
        idle();
        Intent receipts = null;
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (ReceiptListFragment.class.getName().equals(next.getStringExtra("FRAGMENT_CLASS_NAME"))) {
                receipts = next;
            }
        }
        assertNotNull("no receipt list opened", receipts);
        return (FragmentActivity) start(receipts);
    }

    @Test
    public void allReceiptsOfTheProfile() throws Exception {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        logIn();
        FragmentActivity profiles = (FragmentActivity) open(-5);
        AdapterView<?> list = find(profiles.getWindow().getDecorView(), AdapterView.class);
        assertNotNull("no profile list", list);
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        idle();
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 POST PROFILE"));

        FragmentActivity receipts = allReceipts(profiles);
        ReceiptListFragment all = fragment(receipts, ReceiptListFragment.class);
        assertNotNull("no receipt list", all);
        assertEquals(View.VISIBLE, receipts.findViewById(R.id.empty_list_content).getVisibility());

        // A photo of the first account's latest operation, kept by the store under the chosen profile.
        Uri photo = all.getReceiptProvider().createPhotoUri();
        try (FileOutputStream out = new FileOutputStream(photo.getPath())) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        String operation = bank.getState().customer("client1").defaultProfile().accounts.get(0).history.get(0).id;
        all.getReceiptProvider().saveReceipt(operation, photo);

        // The list opened again (from another window, as from the menu later on).
        receipts = allReceipts((FragmentActivity) open(-5));
        RecyclerView grid = receipts.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(2, grid.getAdapter().getItemCount());
        String month = new SimpleDateFormat("LLLL yyyy", new Locale("pl")).format(new Date());
        TextView header = grid.getChildAt(0).findViewById(R.id.item_header_label);
        assertEquals(month, header.getText().toString());
        assertNotNull(grid.getChildAt(1).findViewById(R.id.bill_content));
        assertEquals(1, all.getReceiptProvider().getReceiptsForTransaction(operation).size());
    }
}
