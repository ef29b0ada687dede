/*
 * Finishes saving a receipt once the storage permission request answers. A true result makes
 * MediaStoreHelper save the fragment's receipt, and the fragment then shows a success or failure
 * message.
 */
package app.receipts;

import android.content.Context;
import android.view.View;

import app.action.Action2;
import app.action.ActionCallback;
import app.permission.request.PermissionRequest;
import app.ui.util.MediaStoreHelper;

import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptData;

import kotlin.jvm.internal.Intrinsics;

public final class SaveReceiptCallback<CALLER extends Action2<RESULT>, RESULT> implements ActionCallback {
    public final View view;
    public final ReceiptDetailsFragment fragment;

    public SaveReceiptCallback(View view, ReceiptDetailsFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object caller, Object result) {
        onSaveResult((PermissionRequest) caller, (Boolean) result);
    }

    public final void onSaveResult(PermissionRequest caller, Boolean result) {
        // A false result shows nothing and saves nothing.
        if (result) {
            MediaStoreHelper mediaStoreHelper = MediaStoreHelper.INSTANCE;
            ReceiptData receiptData = ReceiptDetailsFragment.access$getReceiptData$p(fragment);
            if (receiptData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("receiptData");
                throw null;
            }
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the permission result arrives.
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            boolean r0 = mediaStoreHelper.saveReceipt(receiptData, requireContext);
            if (r0) {
                fragment.showSaveDialog(R.string.RECEIPT_MESSAGE_CORRECT_SAVE);
            } else if (!r0) {
                fragment.showSaveDialog(R.string.RECEIPT_MESSAGE_INCORRECT_SAVE);
            }

        }

    }
}
