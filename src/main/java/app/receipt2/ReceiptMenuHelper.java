/*
 * Adds two entries to a receipt menu and routes their taps to a ReceiptListener. addMenuItems adds
 * the choose and choose-all entries, each with a listener that calls one of the static handlers
 * here. Choose sets the entry to SHOW_AS_ACTION_NEVER and turns selection mode on with refresh.
 * Choose-all sets the same flag and then calls exitSelectionMode. chooseReceipt and
 * chooseAllReceipts wrap those handlers and also return true.
 */
package app.receipt2;

import kotlin.jvm.internal.Intrinsics;

import android.view.Menu;
import android.view.MenuItem;

import eu.pelravex.mobilebanking.invest.R;

import org.jetbrains.annotations.NotNull;

public final class ReceiptMenuHelper {
    @NotNull
    public final ReceiptListener receiptListener;

    public ReceiptMenuHelper(@NotNull ReceiptListener receiptListener) {
        Intrinsics.checkNotNullParameter(receiptListener, "receiptListener");
        this.receiptListener = receiptListener;
    }

    public static boolean chooseReceipt(ReceiptMenuHelper helper, MenuItem menuItem) {
        onChooseClicked(helper, menuItem);
        return true;
    }

    public static boolean chooseAllReceipts(ReceiptMenuHelper helper, MenuItem menuItem) {
        onChooseAllClicked(helper, menuItem);
        return true;
    }

    public static final boolean onChooseClicked(ReceiptMenuHelper helper, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // After a tap the entry stays in the overflow menu.
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        helper.receiptListener.setSelectionMode(true, true);
        return true;
    }

    public static final boolean onChooseAllClicked(ReceiptMenuHelper helper, MenuItem menuItem) {
        // This entry gets the same show-as-action change as in onChooseClicked, but it ends
        // selection mode instead of starting it.
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        helper.receiptListener.exitSelectionMode();
        return true;
    }

    public final void addMenuItems(@NotNull Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        menu.add(R.string.RECEIPT_CHOOSE_BUTTON).setOnMenuItemClickListener(new ChooseMenuClickListener(this));
        menu.add(R.string.RECEIPT_CHOOSE_ALL_BUTTON).setOnMenuItemClickListener(new ChooseAllMenuClickListener(this));
    }
}
