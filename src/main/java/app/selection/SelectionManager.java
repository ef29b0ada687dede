/*
 * Applies check-state changes to the CheckableItem rows of an ItemListAdapter, in single-select or
 * multi-select mode, with a minimum checked count enforced when unchecking. onItemChanged finds
 * the item's index and delegates to onItemChecked. That method calls applySelection and refreshes
 * the adapter only when applySelection reports a change.
 */
package app.selection;

import app.adapter.ItemListAdapter;
import app.listitem.CheckableItem;
import app.listitem.BaseListItem;

import java.util.ArrayList;
import java.util.List;

public class SelectionManager implements SelectionListener {
    public ItemListAdapter adapter;
    /**
     * Minimum number of checked items kept on unchecking. An uncheck goes through only while more
     * than limit items are checked, so 0 still allows unchecking the last item.
     */
    public int limit = 0;
    /**
     * When false, any change at one index also unchecks every other checkable row.
     */
    public boolean multiSelect = false;

    public SelectionManager(ItemListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemChecked(int index, boolean value) {
        // Rows that are not CheckableItem are ignored, with no change and no refresh.
        if (getItemAt(index) instanceof CheckableItem) {
            boolean changed = applySelection(index, value);
            if (changed) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemChanged(BaseListItem item, boolean value) {
        onItemChecked(indexOf(item), value);
    }

    public ItemListAdapter getAdapter() {
        return adapter;
    }

    public final BaseListItem getItemAt(int position) {
        return (BaseListItem) adapter.getItem(position);
    }

    public int getLimit() {
        return limit;
    }

    /**
     * Finds the first row equal to the item by equals. An item not on the list throws
     * IllegalStateException, including through onItemChanged.
     */
    public final int indexOf(BaseListItem item) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (getItemAt(i).equals(item))
                return i;
        }
        throw new IllegalStateException(String.format("Item %s is not on the list", item));
    }

    /**
     * Scans the whole adapter on every call, so applySelection's limit check costs one full pass.
     */
    public List<BaseListItem> getCheckedItems() {
        List<BaseListItem> checkedItems = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (getItemAt(i) instanceof CheckableItem) {
                CheckableItem item = (CheckableItem) adapter.getItem(i);
                if ((Boolean) item.isChecked())
                    checkedItems.add((BaseListItem) item);
            }
        }
        return checkedItems;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setAdapter(ItemListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public final boolean applySelection(int index, Boolean value) {
        // Unchecking is refused once no more than the limit of items is checked
        if (value || (limit < getCheckedItems().size())) {
            boolean changed = false;
            for (int i = 0; i < adapter.getCount(); i++) {
                if (getItemAt(i) instanceof CheckableItem) {
                    CheckableItem item = (CheckableItem) adapter.getItem(i);
                    if (index == i) {
                        item.setChecked(value);
                        changed = true;
                    } else if (!multiSelect) {
                        item.setChecked(false);
                        changed = true;
                    }
                }
            }
            return changed;
        }
        return false;
    }
}
