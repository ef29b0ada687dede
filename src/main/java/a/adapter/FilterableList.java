/*
 * Holds a source list and the filtered subset that is displayed. Source changes go through
 * refilter, which runs the ElementFilter on the current filter text; the filter reads the source
 * through getElements. Published results replace the displayed list after DiffCallback compares
 * them with the old one. refilter must run before insertItem or addItem, since sourceItems starts
 * null.
 */
package a.adapter;

import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.ElementFilter;
import app.items.ListElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FilterableList<V extends ListElement> implements Iterable<V>, Filterable, ElementFilter.ElementProvider
{
    public List<V> displayedItems = new ArrayList<>();

    /**
     * This is the last constraint passed to the filter; refilter reuses it so new data keeps the
     * active filter.
     */
    public CharSequence filterText;

    public   List<V>    sourceItems;
    public DiffCallback diffCallback;
    public final ElementFilter      filter;

    public FilterableList(RecyclerView.Adapter adapter)
    {
        this.diffCallback = new DiffCallback(adapter);
        filter = new ElementFilter(this)
        {

            @NonNull
            public final List<V> extractValues(FilterResults results)
            {
                List<V> values = (List<V>)results.values;
                // A null result value is treated as an empty list.
                if (values == null) {
                    values = new ArrayList<>();
                }
                return values;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results)
            {
                applyFilterResults(constraint, extractValues(results));
            }

        };
    }

    public void insertItem(int index, V item, Filter.FilterListener callback) {
        sourceItems.add(index, item);
        refilter(sourceItems, callback);
    }

    public void addItem(V item, Filter.FilterListener callback) {
        insertItem(sourceItems.size(), item, callback);
    }

    public void applyFilterResults(CharSequence text, List<V> filteredItems)
    {
        this.filterText = text;
        // The outgoing list is handed to the diff before displayedItems is replaced with the
        // filtered list.
        this.diffCallback.update(displayedItems, filteredItems);
        this.displayedItems = filteredItems;
    }

    public V getItem(int position) {
        return displayedItems.get(position);
    }

    @Override
    @NonNull
    public List<? extends ListElement> getElements() {
        return sourceItems;
    }

    @Override
    public Filter getFilter()
    {
        return filter;
    }

    public CharSequence getFilterText()
    {
        return filterText;
    }

    @Override
    public Iterator<V> iterator()
    {
        return displayedItems.iterator();
    }

    public int getDisplayedSize()
    {
        return displayedItems.size();
    }

    public List<V>  getSourceItems() {
        return sourceItems;
    }

    public void removeItem(int position) {
        // Removes by displayed position, then removes the first equal element from the source so
        // the next refilter does not bring it back. The adapter is not notified here.
        V removed = displayedItems.remove(position);
        sourceItems.remove(removed);
    }

    public int size() {
        return displayedItems.size();
    }

    public void refilter(List<V> items, Filter.FilterListener callback) {
        // The given list is stored, not copied, so insertItem and addItem later change the
        // caller's list.
        this.sourceItems = items;
        getFilter().filter(filterText, callback);
    }
}
