/*
 * Shows one receipt image in a zoomable view and offers three actions on it: save it to the
 * device, share it with another app, or delete it. The receipt arrives as a ReceiptData in the
 * arguments bundle that Companion.newInstance builds, under the same RECEIPT_DATA_ARG key that
 * labels the receiptData field. receiptProvider is injected separately. onCreateView must run
 * before any action, because it loads the image and attaches the click listeners. Saving first
 * asks for storage permission and finishes in SaveReceiptCallback, and deleting waits for a
 * confirmation dialog.
 */
package app.receipts;

import kotlin.collections.CollectionsKt;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.capture.CaptureHelper;
import app.dialog2.DialogListener;
import app.dialog6.AlertDialogFragment;
import app.invest2.InvestBaseFragment;
import app.permission.request.PermissionRequest;
import app.receipt.ReceiptStore;
import app.ui.util.MediaStoreHelper;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import eu.pelravex.android.dialog.ButtonClickedEvent;
import eu.pelravex.android.dialog.DialogEvent;
import eu.pelravex.android.dialog.EventType;
import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptData;
import eu.pelravex.utils.annotations.Parameter;

import java.io.File;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReceiptDetailsFragment extends InvestBaseFragment<Void> {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final String RECEIPT_DATA_ARG = "RECEIPT_DATA";

    @NotNull
    public static final String REMOVE_DIALOG_TAG = "REMOVE_RECEIPT_DIALOG_TAG";
    @NotNull
    public static final String SAVE_DIALOG_TAG = "SAVE_IMAGE_DIALOG_TAG";

    /**
     * Stays null until it is filled from the arguments. Every reader in this class checks it and
     * throws UninitializedPropertyAccessException when it is missing.
     */
    @Parameter(RECEIPT_DATA_ARG)
    private ReceiptData receiptData;

    /**
     * Set by ReceiptDetailsFragment_MembersInjector. Read it through getReceiptProvider, which
     * throws if injection has not happened yet.
     */
    @Inject
    public ReceiptStore receiptProvider;

    /**
     * Attached to the remove button; each click opens a new confirmation dialog.
     */
    @NotNull
    public final View.OnClickListener removeClickListener = view -> removeClickListener$lambda$1(this, view);
    public SubsamplingScaleImageView imageView;

    /**
     * Given to the remove confirmation dialog, and sends that dialog's events to
     * onRemoveConfirmed.
     */
    @NotNull
    public final DialogListener dialogResultListener = (event, dialog) -> onRemoveConfirmed(this, event, dialog);

    /**
     * Static read of receiptData with no null check. SaveReceiptCallback uses it and runs its own
     * check.
     */
    public static final ReceiptData access$getReceiptData$p(ReceiptDetailsFragment receiptDetailsFragment) {
        return receiptDetailsFragment.receiptData;
    }

    public static final void access$showSaveDialog(ReceiptDetailsFragment receiptDetailsFragment, int resId) {
        receiptDetailsFragment.showSaveDialog(resId);
    }

    /**
     * Shows the delete question under REMOVE_DIALOG_TAG, with dialogResultListener receiving the
     * button clicks.
     */
    public static final void removeClickListener$lambda$1(ReceiptDetailsFragment receiptDetailsFragment, View view) {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
        alertDialogBuilder.setCaptionRes(R.string.RECEIPT_DELETE_MESSAGE_TEXT);
        alertDialogBuilder.setSubtitleRes(R.string.ID_YES);
        alertDialogBuilder.setTitleRes(R.string.ID_NO);
        receiptDetailsFragment.getManager().getDialogManager().showDialog(REMOVE_DIALOG_TAG, AlertDialogFragment.newInstance(alertDialogBuilder), receiptDetailsFragment.dialogResultListener);
    }

    /**
     * Shows a one-button message under SAVE_DIALOG_TAG with no listener attached, so this fragment
     * does not react to its buttons.
     */
    public final void showSaveDialog(int resId) {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
        alertDialogBuilder.setCaptionRes(resId);
        alertDialogBuilder.setSubtitleRes(R.string.OK_BUTTON_LABEL);
        getManager().getDialogManager().showDialog(SAVE_DIALOG_TAG, AlertDialogFragment.newInstance(alertDialogBuilder), null);
    }

    /**
     * The callback is registered on the PermissionRequest action before the request executes, so
     * the permission result reaches SaveReceiptCallback, which saves only when that result is
     * true.
     */
    public static final void onCreateView$lambda$5(ReceiptDetailsFragment receiptDetailsFragment, View view, View view2) {
        receiptDetailsFragment.getManager().getActionProvider().forAction(PermissionRequest.class).setCallback(new SaveReceiptCallback<>(view, receiptDetailsFragment));
        final PermissionRequest permissionRequest = new PermissionRequest(CollectionsKt.listOf("android.permission.WRITE_EXTERNAL_STORAGE"));
        receiptDetailsFragment.getManager().getActionProvider().execute(permissionRequest);
    }

    public static final void onRemoveConfirmed(ReceiptDetailsFragment receiptDetailsFragment, DialogEvent dialogEvent, DialogFragment dialog) {
        // The event type is checked first, so the cast to ButtonClickedEvent runs only on click
        // events. Only button id -1, the value Android uses for DialogInterface.BUTTON_POSITIVE,
        // deletes the receipt; other events and buttons leave it in place. After the delete,
        // setResult(null) is called.
        if (dialogEvent.getEventType() == EventType.BUTTON_CLICKED && ((ButtonClickedEvent) dialogEvent).getClickedButton() == -1) {
            ReceiptStore receiptProvider = receiptDetailsFragment.getReceiptProvider();
            ReceiptData receiptData = receiptDetailsFragment.receiptData;
            if (receiptData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("receiptData");
                throw null;
            }
            receiptProvider.deleteReceipt(receiptData);
            receiptDetailsFragment.setResult(null);
        }
    }

    /**
     * Copies the receipt into a temporary JPEG in the external cache and sends it with ACTION_SEND
     * through a chooser. File.createTempFile puts random characters between the "receipt_"+date
     * prefix and ".jpg", so each share creates a new file. IOException and any other throwable
     * leave through rethrow unchanged.
     */
    public static final void shareReceipt$lambda$9(ReceiptDetailsFragment receiptDetailsFragment, View view, View view2) {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            StringBuilder sb = new StringBuilder();
            sb.append("receipt_");
            MediaStoreHelper mediaStoreHelper = MediaStoreHelper.INSTANCE;
            ReceiptData receiptData = receiptDetailsFragment.receiptData;
            if (receiptData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("receiptData");
                throw null;
            }
            String format = MediaStoreHelper.dateFormat.format(receiptData.getDate());
            sb.append(format);
            File tempFile = File.createTempFile(sb.toString(), ".jpg", view.getContext().getExternalCacheDir());
            // The copy into fileUri has to finish before the intent is sent, because the receiving
            // app reads the file's contents through this Uri.
            Uri fileUri = CaptureHelper.getFileUri(view.getContext(), tempFile);
            ContentResolver contentResolver = receiptDetailsFragment.requireContext().getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            ReceiptData sourceReceiptData = receiptDetailsFragment.receiptData;
            if (sourceReceiptData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("receiptData");
                throw null;
            }
            Uri sourceUri = sourceReceiptData.getUri();
            Intrinsics.checkNotNull(fileUri);
            mediaStoreHelper.copyUri(contentResolver, sourceUri, fileUri);
            intent.setType("image/jpg");
            intent.putExtra("android.intent.extra.STREAM", fileUri);
            // The read grant lets the receiving app read fileUri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            receiptDetailsFragment.startActivity(Intent.createChooser(intent, ""));
        } catch (Throwable throwable) {
            // The leading throw makes the catch block end for Java's flow rules, even though
            // rethrow always throws on its own.
            throw rethrow(throwable);
        }
    }

    @Override
    @NotNull
    public String getViewIdentifier() {
        return "";
    }

    @NotNull
    public final SubsamplingScaleImageView getImageView() {
        SubsamplingScaleImageView subsamplingScaleImageView = this.imageView;
        if (subsamplingScaleImageView != null) {
            return subsamplingScaleImageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageView");
        throw null;
    }

    @NotNull
    public final ReceiptStore getReceiptProvider() {
        ReceiptStore receiptStore = this.receiptProvider;
        if (receiptStore != null) {
            return receiptStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("receiptProvider");
        throw null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Relies on onCreateView having already set imageView. postInvalidate asks the view to
        // redraw on the UI thread.
        super.onActivityCreated(savedInstanceState);
        getImageView().postInvalidate();
    }

    /**
     * Inflates the layout without attaching it to container, loads the receipt Uri into the image
     * view, then attaches the save, share and remove handlers. If receiptData is null, nothing is
     * set up and the method throws instead.
     */
    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setWindowTitleRes(R.string.RECEIPT_DETAILS_WINDOW_TTTLE);
        final View inflate = inflater.inflate(R.layout.receipt_details, container, false);
        View findViewById = inflate.findViewById(R.id.image_content);
        SubsamplingScaleImageView subsamplingScaleImageView = (SubsamplingScaleImageView) findViewById;
        subsamplingScaleImageView.setMinimumScaleType(1);
        ReceiptData receiptData = this.receiptData;
        if (receiptData != null) {
            subsamplingScaleImageView.setImage(ImageSource.uri(receiptData.getUri()));
            Intrinsics.checkNotNullExpressionValue(findViewById, "apply(...)");
            this.imageView = subsamplingScaleImageView;
            // The save and share handlers receive the inflated root view. Share takes its Context
            // from that view, and SaveReceiptCallback keeps it.
            inflate.findViewById(R.id.save_receipt).setOnClickListener(view -> onCreateView$lambda$5(this, inflate, view));
            inflate.findViewById(R.id.share_receipt).setOnClickListener(view -> shareReceipt$lambda$9(this, inflate, view));
            inflate.findViewById(R.id.remove_receipt).setOnClickListener(this.removeClickListener);
            return inflate;
        }
        Intrinsics.throwUninitializedPropertyAccessException("receiptData");
        throw null;
    }

    @Override
    @NotNull
    public String getIndexValue() {
        return "";
    }

    public final void setImageView(@NotNull SubsamplingScaleImageView subsamplingScaleImageView) {
        Intrinsics.checkNotNullParameter(subsamplingScaleImageView, "<set-?>");
        this.imageView = subsamplingScaleImageView;
    }

    public final void setReceiptProvider(@NotNull ReceiptStore receiptStore) {
        Intrinsics.checkNotNullParameter(receiptStore, "<set-?>");
        this.receiptProvider = receiptStore;
    }

    // Rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast checks nothing and the original throwable, checked
        // or not, propagates as it is.
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Puts billData in a new Bundle under RECEIPT_DATA_ARG and sets that bundle as the
         * fragment's arguments, which is where receiptData is read from.
         */
        @NotNull
        public final ReceiptDetailsFragment newInstance(@NotNull ReceiptData billData) {
            Intrinsics.checkNotNullParameter(billData, "billData");
            ReceiptDetailsFragment receiptDetailsFragment = new ReceiptDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable(ReceiptDetailsFragment.RECEIPT_DATA_ARG, billData);
            receiptDetailsFragment.setArguments(bundle);
            return receiptDetailsFragment;
        }
    }
}
