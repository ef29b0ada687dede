/*
 * Drives a RecyclerView from a FilterableList, which keeps all source items and the filtered
 * subset. Every count, bind and view-type lookup reads the filtered subset. New item lists are
 * registered with an ItemTypeMapper and then refiltered with the current filter text. When the
 * filter publishes, the list's DiffCallback notifies this adapter.
 */
package a.adapter;

import app.binding.IndexedProvider;

import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listitem.AbstractListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * List adapter that will animate changes for you.
 * </p>
 *
 */

public class FilterableAdapter<V extends AbstractListItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements Filterable, IndexedProvider<V>
{

    /**
     * Maps each item's type to a dense view type id, and must know an item's type before
     * getViewType is asked about it.
     */
    public ItemTypeMapper mView;

    public static final Filter.FilterListener NO_OP_FILTER_LISTENER = new Filter.FilterListener()
    {
        @Override
        public void onFilterComplete(int count) {}
    };

    public FilterableList<V> items;

    public FilterableAdapter() {
        this(new ArrayList<>());
    }

    public FilterableAdapter(List<V> items) {
        // The mapper and the list must exist before setItems, which registers types and refilters
        // into this.items.
        this.mView = new ItemTypeMapper();
        this.items = createItemList();
        setHasStableIds(false);
        setItems(items);
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mView.getViewType(items.getItem(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        items.getItem(position).bindViewHolder(holder, position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holder creation is delegated to the first displayed item of that view type; it throws if
        // no such item is currently displayed.
        return findItemByViewType(viewType).createViewHolder(parent, viewType);
    }

    public void insertItem(int position, @NonNull V item) {
        insertItem(position, item, NO_OP_FILTER_LISTENER);
    }

    /**
     * position indexes the source list, not the displayed one; the item is shown only if the
     * filter result includes it.
     */
    public void insertItem(int position, @NonNull V item, @NonNull Filter.FilterListener callback) {
        items.insertItem(position, item, callback);
    }

    @Override
    public Filter getFilter() {
        return items.getFilter();
    }

    /**
     * Removes at a displayed position and notifies directly, without running the filter again.
     */
    public void removeItem(int position) {
        items.removeItem(position);
        notifyItemRemoved(position);
    }

    public void setItems(List<V> items)
    {
        setItems(items, NO_OP_FILTER_LISTENER);
    }

    public void setItems(List<V> items, @NonNull Filter.FilterListener callback)
    {
        // Types are registered before filtering so getViewType can resolve every item the filter
        // publishes.
        mView.registerAll(items);
        this.items.refilter(items, callback);
    }

    public final AbstractListItem findItemByViewType(int viewType)
    {
        for (V item : items) {
            if (mView.getViewType(item) == viewType) {
                return item;
            }
        }
        throw new IllegalStateException(String.format("No item with type %s", viewType));
    }

    public Iterable<V> getItems() {
        return items;
    }

    public FilterableList<V> createItemList() {
        return new FilterableList<>(this);
    }

    @Override
    public V getAt(int position)
    {
        return items.getItem(position);
    }

    public void addItem(@NonNull V item) {
        addItem(item, NO_OP_FILTER_LISTENER);
    }

    public void addItem(V item, @NonNull Filter.FilterListener callback)
    {
        items.addItem(item, callback);
    }
}
