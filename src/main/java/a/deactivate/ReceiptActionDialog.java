/*
 * Shows a non-cancelable list dialog asking what to do with receipts before deactivation, with
 * four entries in a fixed order. A tap sends the tapped position to the dialog's listener as an
 * ItemSelectedEvent. DeactivateActionResolver maps 0 to save to gallery, 1 to export, 2 to delete
 * and 3 to cancel, matching the ITEM_ constants.
 */
package a.deactivate;

import app.dialog2.BaseDialogFragment;
import app.dialog2.DialogListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import eu.pelravex.android.dialog.ItemSelectedEvent;
import eu.pelravex.mobilebanking.invest.R;

import java.util.ArrayList;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReceiptActionDialog extends BaseDialogFragment {

	/**
	 * These positions must match the order of strings in onCreateDialog and the values compared in
	 * DeactivateActionResolver.onReceiptActionSelected.
	 */
	public static final int ITEM_SAVE_TO_GALLERY = 0;
	public static final int ITEM_EXPORT          = 1;
	public static final int ITEM_DELETE          = 2;
	public static final int ITEM_CANCEL          = 3;
	@NotNull public static final ReceiptActionDialogDefaults DEFAULTS = new ReceiptActionDialogDefaults(null);


	@Override
	@NotNull
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		// String resource ids in display order; each id's position becomes the index reported on
		// tap.
		Iterable   items = CollectionsKt.listOf(new Integer[]{R.string.SAVE_RECEIPT_IN_GALLERY, R.string.EXPORT_RECEIPTS, R.string.DELETE_RECEIPTS, R.string.CANCEL});
		Collection dest  = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

		for (Number item : (Iterable<Number>) items) {
			// Each resource id is resolved to its text, keeping the order.
			dest.add(getString(item.intValue()));
		}

		String[]            itemsArray = (String[]) dest.toArray(new String[0]);
		ReceiptActionDialog self       = this;
		// The built dialog is not cancelable, so the user must pick one of the four entries.
		return new AlertDialog.Builder(requireContext()).setCancelable(false).setTitle(R.string.DEACTIVATION_QUESTION_ABOUT_RECEIPTS).setItems((CharSequence[]) itemsArray, (di, which) -> onItemClicked(self, di, which)).create();
	}


	public static final void onItemClicked(ReceiptActionDialog self, DialogInterface di, int which) {
		DialogListener listener = self.getListenerOrDefault();
		// which is boxed to an Integer, so the resolver's equality checks against boxed 0 to 3
		// match it.
		listener.onDialogEvent(new ItemSelectedEvent(Integer.valueOf(which)), self);
	}


	public static final class ReceiptActionDialogDefaults {
		private ReceiptActionDialogDefaults() {
		}


		public ReceiptActionDialogDefaults(DefaultConstructorMarker constructorMarker) {
			this();
		}
	}
}
