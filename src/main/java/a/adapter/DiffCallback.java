/*
 * Bridges list changes to a RecyclerView adapter. update stores the old and new element lists,
 * then either refreshes everything or runs DiffUtil. DiffUtil's callbacks read those same two
 * fields and hand identity and content checks to DiffHelper.
 */
package a.adapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.items.ListElement;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Helper to compute differences between two lists of items for recycler view.
 * </p>
 */
public class DiffCallback extends DiffUtil.Callback
{
    public final RecyclerView.Adapter adapter;
    /**
     * Both lists start empty, so the size callbacks return 0 before the first update.
     */
    public List<? extends ListElement> oldItems = new ArrayList<>();

    public List<? extends ListElement> newItems = new ArrayList<>();

    public DiffCallback(RecyclerView.Adapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition)
    {
        return DiffHelper.areItemsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition)
    {
        return DiffHelper.areContentsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public int getNewListSize()
    {
        return newItems.size();
    }

    @Override
    public int getOldListSize()
    {
        return oldItems.size();
    }

    public void update(List<? extends ListElement> oldItems, List<? extends ListElement> newItems)
    {
        this.oldItems = oldItems;
        this.newItems = newItems;

        // With nothing shown yet there is nothing to animate, so a full refresh replaces the diff.
        // The fields must already hold the new lists, because calculateDiff reads them through the
        // callbacks.
        if ( oldItems.isEmpty()) {
            adapter.notifyDataSetChanged();
        } else {
            // The true argument asks DiffUtil to also detect moved items.
            DiffUtil.calculateDiff(this, true).dispatchUpdatesTo(adapter);
        }
    }
}
