/*
 * Holder whose bind only reports the bound position to an optional listener as a page selection.
 * It fills no views itself.
 */
package app.adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    @Nullable
    public final PageChangeListener clickListener;

    public ItemViewHolder(@NotNull View itemView, @Nullable PageChangeListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
    }

    public final void bind(int position) {
        PageChangeListener listener = this.clickListener;
        // A null listener makes bind a no-op.
        if (listener != null) {
            listener.onPageSelected(position);
        }

    }
}
