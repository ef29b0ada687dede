package app.listitem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * Base for RecyclerView rows. Each row names its layout, creates the holder for an inflated view
 * and binds itself to a holder; rows sharing a layout share a view type.
 */
public abstract class AbstractListItem<VH extends RecyclerView.ViewHolder> implements app.items.TypedListItem, app.items.ListElement {

    public abstract int getLayoutId();

    public abstract VH createViewHolder(View inflatedView);

    public abstract void bindViewHolder(VH holder, int position);

    /**
     * The layout id doubles as the item type, so the adapter needs no other registration.
     */
    public int getItemType() {
        return getLayoutId();
    }

    /**
     * Inflates getLayoutId into the parent without attaching it, then lets the row build its
     * holder from that view.
     */
    @NotNull
    public VH createViewHolder(@NotNull ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return createViewHolder(inflatedView);
    }
}
