package app.selection;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.IndexedProvider;

/**
 * Gives a selection access to the items of a RecyclerView adapter that can hand out its items by
 * position.
 */
public class AdapterWrapper {

    public final RecyclerView.Adapter<?> adapter;
    public final IndexedProvider<?> items;

    public <A extends RecyclerView.Adapter<?> & IndexedProvider<?>> AdapterWrapper(A adapter) {
        this.adapter = adapter;
        this.items = adapter;
    }

    public int getCount() {
        return adapter.getItemCount();
    }

    public Object getAt(int position) {
        return items.getAt(position);
    }

    /**
     * Position of the item, compared by identity, or -1 when the adapter does not hold it.
     */
    public int indexOf(Object item) {
        for (int i = 0; i < getCount(); i++) {
            if (getAt(i) == item) {
                return i;
            }
        }
        return -1;
    }

    public void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }
}
