/*
 * Gives each distinct layout id a small view-type index, in the order layouts are first
 * registered. The mapping only grows unless resetItems clears and rebuilds it.
 */
package app.adapter;

import android.util.SparseArray;

import app.listitem.ListItem;

import java.util.List;

public class ViewTypeMapper {

    public static final int DEFAULT_VIEW_TYPE_COUNT = 30;

    public SparseArray<Integer> viewTypes = new SparseArray<>(15);


    public ViewTypeMapper() {

    }

    public void registerItems(List<? extends ListItem> items) {
        for (ListItem item : items) {
            registerItem(item);
        }
    }


    public int getViewType(ListItem item) {

        // An item whose layout never went through registerItem fails here rather than getting an
        // arbitrary type.
        if (viewTypes.get(item.getLayoutId()) == null) {
            throw new IllegalStateException(String.format("You do something wrong mapper must contains item type for item %s" +
                    "at this place, Maybe You modify your adapter " +
                    " in illegal way !?", item));
        }

        return viewTypes.get(item.getLayoutId());
    }


    public int getViewTypeCount() {
        // return sensible default when no types are registered
        if (viewTypes.size() == 0) {
            return DEFAULT_VIEW_TYPE_COUNT;
        }

        return viewTypes.size();
    }

    public void resetItems(List<? extends ListItem> items) {
        viewTypes.clear();
        registerItems(items);
    }

    public void registerItem(ListItem item) {
        // A new layout id takes the current map size as its type, so types run 0, 1, 2 in order of
        // first appearance; for example, layouts X, Y, X map to 0, 1, 0.
        if (viewTypes.get(item.getLayoutId()) == null)
            viewTypes.put(item.getLayoutId(), viewTypes.size());
    }

}
