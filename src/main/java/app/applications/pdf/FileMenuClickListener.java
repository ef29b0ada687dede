package app.applications.pdf;

import android.view.MenuItem;

public final class FileMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final SeldeVelPdfFragment fragment;

    public FileMenuClickListener(SeldeVelPdfFragment seldeVelPdfFragment) {
        this.fragment = seldeVelPdfFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        this.fragment.onShareMenuSelected(menuItem);
        // Always returns true, so the click counts as consumed whatever onShareMenuSelected returns.
        return true;
    }
}
