/*
 * ActionMode callback for receipt selection. Creating, preparing and clicking all just return
 * true, so the mode opens and stays open without acting on its menu. When the mode is destroyed,
 * it calls setSelectionMode(false, true) on the listener, so closing the mode also ends selection.
 */
package app.receipt2;

import kotlin.jvm.internal.Intrinsics;

import android.view.Menu;
import android.view.MenuItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReceiptActionModeCallback implements androidx.appcompat.view.ActionMode.Callback {
    @NotNull
    public final ReceiptListener receiptListener;

    public ReceiptActionModeCallback(@NotNull ReceiptListener receiptListener) {
        Intrinsics.checkNotNullParameter(receiptListener, "receiptListener");
        this.receiptListener = receiptListener;
    }

    @Override
    public boolean onActionItemClicked(@Nullable androidx.appcompat.view.ActionMode actionMode, @Nullable MenuItem menuItem) {
        // Returning true reports every action-item click as handled, even though nothing is done
        // with it.
        return true;
    }

    @Override
    public boolean onPrepareActionMode(@Nullable androidx.appcompat.view.ActionMode actionMode, @Nullable Menu menu) {
        return true;
    }

    @Override
    public void onDestroyActionMode(@Nullable androidx.appcompat.view.ActionMode actionMode) {
        this.receiptListener.setSelectionMode(false, true);
    }

    @Override
    public boolean onCreateActionMode(@Nullable androidx.appcompat.view.ActionMode actionMode, @Nullable Menu menu) {
        return true;
    }

    @NotNull
    public final ReceiptListener getReceiptListener() {
        return this.receiptListener;
    }
}
