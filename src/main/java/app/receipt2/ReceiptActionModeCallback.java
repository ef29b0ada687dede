package app.receipt2;

import a.py.m0;

import android.view.Menu;
import android.view.MenuItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Keeps the receipt list's selection mode in step with an action mode. The callbacks that return
 * true accept the event without doing anything else.
 */
public final class ReceiptActionModeCallback implements a.n.b.a_2 {
    @NotNull
    public final ReceiptListener receiptListener;

    public ReceiptActionModeCallback(@NotNull ReceiptListener receiptListener) {
        m0.p(receiptListener, "receiptListener");
        this.receiptListener = receiptListener;
    }

    @Override
    public boolean d(@Nullable a.n.b actionMode, @Nullable MenuItem menuItem) {
        return true;
    }

    @Override
    public boolean b(@Nullable a.n.b actionMode, @Nullable Menu menu) {
        return true;
    }

    @Override
    public void a(@Nullable a.n.b actionMode) {
        // Leaves selection mode and asks for a refresh.
        this.receiptListener.setSelectionMode(false, true);
    }

    @Override
    public boolean c(@Nullable a.n.b actionMode, @Nullable Menu menu) {
        return true;
    }

    @NotNull
    public final ReceiptListener getReceiptListener() {
        return this.receiptListener;
    }
}
