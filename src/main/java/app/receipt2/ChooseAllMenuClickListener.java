/*
 * Menu click listener for the choose-all entry. It forwards the tap to
 * ReceiptMenuHelper.onChooseAllClicked and always returns true, so the click counts as handled.
 */
package app.receipt2;

import android.view.MenuItem;

public final class ChooseAllMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final ReceiptMenuHelper menuHelper;

    public ChooseAllMenuClickListener(ReceiptMenuHelper menuHelper) {
        this.menuHelper = menuHelper;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ReceiptMenuHelper.onChooseAllClicked(this.menuHelper, menuItem);
        return true;
    }
}
