package app.receipts;

import static bank.BankTestApplication.chooseProfile;
import static bank.BankTestApplication.clickPositive;
import static bank.BankTestApplication.dialogTexts;
import static bank.BankTestApplication.dialogs;
import static bank.BankTestApplication.find;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.actions2.DynamicActionResolverProvider;
import app.capture.CropFragment;
import app.details.GenericDetailsFragment;
import app.receipt.ReceiptStore;
import app.receipt2.ReceiptListFragment;
import app.receipts.details.AllReceiptDetailsFragment;
import app.ui.util.MediaStoreHelper;
import app.ui.util.WindowLauncher;
import app.window.ManagerHolder;

import bank.BankServer;
import bank.BankTestApplication;

import com.dorrebex.android.datatypes.ActionType;
import com.dorrebex.android.datatypes.ObjectType;

import eu.pelravex.android.finance.utils.actions.DynamicAction;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Job 61: all receipts (menu action OPEN_WINDOW 455: AllReceiptResolver, AllReceiptAction) in the customer's profile,
 * chosen on the profile window -5: empty at first; a photo of an operation taken from its details' receipt menu (the
 * camera's result handed in, cropped on the crop screen, kept by the receipt store), then one picked from the gallery
 * for the same operation (cropped and kept the same way), show under their month the next time the list opens, and
 * are shared from there (ACTION_SEND through the chooser). A camera left without a photo opens no crop screen and
 * keeps nothing.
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

        // A photo of the first account's latest operation: its details (window -167, as its history row opens them),
        // the receipt menu's first item (take a photo), the camera's answer (the photo that the test writes where the
        // app asked), then the crop screen's save; the cropped photo is kept under the operation.
        String operation = bank.getState().customer("client1").defaultProfile().accounts.get(0).history.get(0).id;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity details = (FragmentActivity) start(WindowLauncher.createIntent(eWindowManager.forWindow(-167)
                .putString("PARAMETR", operation).putInt("ITEM_TYPE", ObjectType.ACCOUNT_HISTORY.ordinal()),
                RuntimeEnvironment.getApplication()));
        // A harmless mistake first: the camera left without a photo; no crop screen opens and nothing is kept.
        details.getWindow().getDecorView().findViewWithTag(GenericDetailsFragment.BILL_OPTIONS_VIEW_TAG).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle();
        ShadowActivity.IntentForResult next = shadowOf(details).getNextStartedActivityForResult();
        assertNotEquals(CropFragment.class.getName(), next == null ? null : next.intent.getStringExtra("FRAGMENT_CLASS_NAME"));
        assertTrue(all.getReceiptProvider().getReceiptsForTransaction(operation).isEmpty());
        details.getWindow().getDecorView().findViewWithTag(GenericDetailsFragment.BILL_OPTIONS_VIEW_TAG).performClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("RECEIPT_MAKE_PHOTO", String.valueOf(shadowOf(menu).getAdapter().getItem(0)));
        shadowOf(menu).clickOnItem(0);
        idle();
        ShadowActivity.IntentForResult camera = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        try (OutputStream out = details.getContentResolver().openOutputStream(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(details).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        idle();
        ShadowActivity.IntentForResult crop = shadowOf(details).getNextStartedActivityForResult();
        Activity cropScreen = start(new Intent(crop.intent));
        cropScreen.findViewById(R.id.crop_save_button).performClick();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).getResultCode());
        shadowOf(details).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropScreen).getResultIntent());
        idle();
        List<ReceiptData> kept = all.getReceiptProvider().getReceiptsForTransaction(operation);
        assertEquals(1, kept.size());
        // The crop area: 3:4 at three quarters of the 40 x 60 photo's width.
        Bitmap cropped = BitmapFactory.decodeFile(kept.get(0).getUri().getPath());
        assertEquals(30, cropped.getWidth());
        assertEquals(40, cropped.getHeight());

        // Then a picture from the gallery for the same operation (the receipt menu's second item): the gallery's
        // answer (a picture of its own) opens the crop screen too, and its save keeps a second receipt.
        File picture = new File(details.getCacheDir(), "gallery.jpg");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        details.getWindow().getDecorView().findViewWithTag(GenericDetailsFragment.BILL_OPTIONS_VIEW_TAG).performClick();
        menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("RECEIPT_READ_FROM_GALLERY", String.valueOf(shadowOf(menu).getAdapter().getItem(1)));
        shadowOf(menu).clickOnItem(1);
        idle();
        ShadowActivity.IntentForResult gallery = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        shadowOf(details).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        crop = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(CropFragment.class.getName(), crop == null ? null : crop.intent.getStringExtra("FRAGMENT_CLASS_NAME"));
        cropScreen = start(new Intent(crop.intent));
        cropScreen.findViewById(R.id.crop_save_button).performClick();
        idle();
        shadowOf(details).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropScreen).getResultIntent());
        idle();
        assertEquals(2, all.getReceiptProvider().getReceiptsForTransaction(operation).size());
        assertTrue(BankTestApplication.dialogTexts().toString(), BankTestApplication.dialogTexts().isEmpty());

        // The list opened again (from another window, as from the menu later on).
        receipts = allReceipts((FragmentActivity) open(-5));
        RecyclerView grid = receipts.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(3, grid.getAdapter().getItemCount());
        String month = new SimpleDateFormat("LLLL yyyy", new Locale("pl")).format(new Date());
        TextView header = grid.getChildAt(0).findViewById(R.id.item_header_label);
        assertEquals(month, header.getText().toString());
        assertNotNull(grid.getChildAt(1).findViewById(R.id.bill_content));
        assertEquals(2, all.getReceiptProvider().getReceiptsForTransaction(operation).size());

        // Shared: the receipt chosen (long press) and the share button hand a copy of it to the app the user picks.
        grid.getChildAt(1).performLongClick();
        receipts.findViewById(R.id.share_receipt).performClick();
        Intent chooser = shadowOf(receipts).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpg", share.getType());
        Uri shared = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("eu.pelravex.mobilebanking.invest.cache", shared.getAuthority());
    }

    /**
     * An operation with two receipts (as two crops leave them): its details' receipt menu offers their list, which opens
     * the operation's receipts (app.receipts.ReceiptListFragment) with a thumbnail of each.
     */
    @Test
    public void receiptsOfAnOperation() throws Exception {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        logIn();
        chooseProfile();
        String operation = bank.getState().customer("client1").defaultProfile().accounts.get(0).history.get(0).id;
        FragmentActivity details = (FragmentActivity) start(WindowLauncher.createIntent(eWindowManager.forWindow(-167)
                .putString("PARAMETR", operation).putInt("ITEM_TYPE", ObjectType.ACCOUNT_HISTORY.ordinal()),
                RuntimeEnvironment.getApplication()));
        ReceiptStore store = fragment(details, GenericDetailsFragment.class).receiptMenu.getReceiptProvider();
        for (int i = 0; i < 2; i++) {
            File photo = new File(store.createPhotoUri().getPath());
            try (OutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            store.saveReceipt(operation, Uri.fromFile(photo));
        }

        details.getWindow().getDecorView().findViewWithTag(GenericDetailsFragment.BILL_OPTIONS_VIEW_TAG).performClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("RECEIPT_LIST_OPTION", String.valueOf(shadowOf(menu).getAdapter().getItem(2)));
        shadowOf(menu).clickOnItem(2);
        idle();
        FragmentActivity list = (FragmentActivity) start(shadowOf(details).getNextStartedActivityForResult().intent);
        assertNotNull(fragment(list, app.receipts.ReceiptListFragment.class));
        RecyclerView grid = list.findViewById(R.id.recycler_view);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertNotNull(((ImageView) grid.getChildAt(1).findViewById(R.id.bill_content)).getDrawable());
    }

    /**
     * A kept receipt tapped on the all-receipts list opens on its own screen (the profile's receipts in a pager); its
     * save button (storage permission granted) puts a copy in the gallery (a MediaStore image row) and says so; its
     * remove button asks first: No keeps it (the harmless mistake), Yes removes the record and the file and closes the
     * screen, and the list opened again is empty.
     */
    @Test
    public void receiptSavedToTheGalleryAndRemoved() throws Exception {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        logIn();
        chooseProfile();
        // A receipt kept under the latest operation, as the crop screen leaves it (the photo path runs above).
        ReceiptStore store = fragment(allReceipts((FragmentActivity) open(-5)), ReceiptListFragment.class).getReceiptProvider();
        String operation = bank.getState().customer("client1").defaultProfile().accounts.get(0).history.get(0).id;
        File photo = new File(store.createPhotoUri().getPath());
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        store.saveReceipt(operation, Uri.fromFile(photo));
        ReceiptData kept = store.getReceiptsForTransaction(operation).get(0);

        FragmentActivity receipts = allReceipts((FragmentActivity) open(-5));
        RecyclerView grid = receipts.findViewById(R.id.recycler_view);
        grid.getChildAt(1).performClick();
        FragmentActivity receipt = (FragmentActivity) start(shadowOf(receipts).getNextStartedActivity());
        assertNotNull(fragment(receipt, AllReceiptDetailsFragment.class));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        shadowOf(receipt.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);
        receipt.findViewById(R.id.save_receipt).performClick();
        idle();
        ShadowContentResolver.InsertStatement row = shadowOf(receipt.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getUri());
        assertEquals("receipt_" + MediaStoreHelper.dateFormat.format(kept.getDate()), row.getContentValues().getAsString("_display_name"));
        assertEquals("image/jpeg", row.getContentValues().getAsString("mime_type"));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), gallery.toByteArray());
        assertTrue(dialogTexts(receipt).toString(), dialogTexts(receipt).contains("RECEIPT_MESSAGE_CORRECT_SAVE"));
        clickPositive(receipt);

        receipt.findViewById(R.id.remove_receipt).performClick();
        idle();
        assertTrue(dialogTexts(receipt).toString(), dialogTexts(receipt).contains("RECEIPT_DELETE_MESSAGE_TEXT"));
        ((android.app.AlertDialog) dialogs(receipt).get(0).getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1, store.getReceiptsForTransaction(operation).size());
        assertTrue(photo.exists());
        receipt.findViewById(R.id.remove_receipt).performClick();
        idle();
        clickPositive(receipt);
        assertTrue(receipt.isFinishing());
        assertTrue(store.getReceiptsForTransaction(operation).isEmpty());
        assertFalse(photo.exists());
        receipts = allReceipts((FragmentActivity) open(-5));
        assertEquals(View.VISIBLE, receipts.findViewById(R.id.empty_list_content).getVisibility());
    }
}
