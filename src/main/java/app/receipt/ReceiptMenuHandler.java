/*
 * Adds a transaction's receipt options to an Android menu and carries out each choice. Taking a
 * photo and picking from the gallery both launch a crop action through the window helper's action
 * provider, aimed at a fresh photo URI from the ReceiptStore. The callback registered in the
 * constructor then saves the returned URI as a receipt for this transaction. Viewing receipts
 * opens a details screen for a single receipt and a list screen otherwise.
 */
package app.receipt;

import app.capture.CameraCaptureCaller;
import app.capture.GalleryPickCaller;
import app.activity.FragmentNavigationKt;
import app.receipts.ReceiptDetailsFragment;
import app.receipts.ReceiptListFragment;
import app.window.WindowHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;

import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptData;
import eu.pelravex.mobilebanking.invest.ui.bill.capture.CropImageAction;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ReceiptMenuHandler {
    @NotNull
    public final WindowHelper windowHelper;
    @NotNull
    public final String transactionId;
    @NotNull
    public final ReceiptStore receiptProvider;

    /**
     * A null crop result is ignored, so no receipt is saved.
     */
    private static void onCropResult(ReceiptMenuHandler handler, Uri result) {
        if (result != null) {
            handler.receiptProvider.saveReceipt(handler.transactionId, result);
        }
    }

    /**
     * Returns true so the menu treats the click as handled; the menu item itself is not read.
     * Photo and gallery differ only in the caller object given to the crop action.
     */
    public static final boolean capturePhoto(ReceiptMenuHandler handler, MenuItem it) {
        String str = handler.transactionId;
        handler.windowHelper.getActionProvider().execute(new CropImageAction(str, new CameraCaptureCaller(str), handler.receiptProvider.createPhotoUri()));
        return true;
    }

    public static final boolean pickFromGallery(ReceiptMenuHandler handler, MenuItem it) {
        String str = handler.transactionId;
        handler.windowHelper.getActionProvider().execute(new CropImageAction(str, new GalleryPickCaller(str), handler.receiptProvider.createPhotoUri()));
        return true;
    }

    public static final boolean showReceipts(ReceiptMenuHandler handler, MenuItem it) {
        List<ReceiptData> receipts = handler.receiptProvider.getReceiptsForTransaction(handler.transactionId);
        // Exactly one receipt opens its details directly; zero or several open the list, which is
        // given the transaction id instead of the receipts.
        if (receipts.size() == 1) {
            FragmentNavigationKt.showFragment(handler.windowHelper, ReceiptDetailsFragment.Companion.newInstance(CollectionsKt.first(receipts)), "BILL_DETAILS", null);
        } else {
            FragmentNavigationKt.showFragment(handler.windowHelper, ReceiptListFragment.Companion.newInstance(handler.transactionId), "BILL", null);
        }
        return true;
    }

    public ReceiptMenuHandler(@NotNull WindowHelper windowHelper, @NotNull String transactionId, @NotNull ReceiptStore receiptProvider) {
        Intrinsics.checkNotNullParameter(windowHelper, "windowHelper");
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(receiptProvider, "receiptProvider");
        this.windowHelper = windowHelper;
        this.transactionId = transactionId;
        this.receiptProvider = receiptProvider;
        // The callback closes over this handler, so every crop result it receives is stored under
        // this handler's transaction id.
        windowHelper.getActionProvider().forAction(CropImageAction.class).setCallback((action, result) -> onCropResult(this, result));
    }

    @NotNull
    public final ReceiptStore getReceiptProvider() {
        return this.receiptProvider;
    }

    @NotNull
    public final String getTransactionId() {
        return this.transactionId;
    }

    @NotNull
    public final WindowHelper getWindowHelper() {
        return this.windowHelper;
    }

    public final void addReceiptMenuItems(@NotNull Menu menu, boolean canCapturePhoto) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        menu.add(R.string.RECEIPT_MAKE_PHOTO).setOnMenuItemClickListener(new ReceiptMenuFirstClickListener(this));
        menu.add(R.string.RECEIPT_READ_FROM_GALLERY).setOnMenuItemClickListener(new ReceiptMenuSecondClickListener(this));
        // The list option needs canCapturePhoto to be true and at least one stored receipt; the
        // photo and gallery options are added in every case.
        if (canCapturePhoto) {
            List<ReceiptData> receipts = this.receiptProvider.getReceiptsForTransaction(this.transactionId);
            if (!receipts.isEmpty()) {
                menu.add(R.string.RECEIPT_LIST_OPTION).setOnMenuItemClickListener(new ReceiptMenuThirdClickListener(this));
            }
        }
    }
}
