/*
 * Long-click listener that hands its stored ReceiptItem and view holder to
 * ReceiptItem.onItemLongClick. Returning true consumes the long press, so no normal click follows
 * it.
 */
package app.receipt2;

import android.view.View;

public final class ReceiptLongClickListener implements View.OnLongClickListener {
    public final ReceiptItem adapter;
    public final ReceiptItem.ReceiptViewHolder viewHolder;

    public ReceiptLongClickListener(ReceiptItem adapter, ReceiptItem.ReceiptViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        ReceiptItem.onItemLongClick(this.adapter, this.viewHolder, view);
        return true;
    }
}
