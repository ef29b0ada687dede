/*
 * Menu click listener for the choose entry. It forwards the tap to
 * ReceiptMenuHelper.onChooseClicked, which turns selection mode on, and always returns true, so
 * the click counts as handled.
 */
package app.receipt2;

import android.view.MenuItem;

public final class ChooseMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final ReceiptMenuHelper menuHelper;

    public ChooseMenuClickListener(ReceiptMenuHelper menuHelper) {
        this.menuHelper = menuHelper;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ReceiptMenuHelper.onChooseClicked(this.menuHelper, menuItem);
        return true;
    }
}
