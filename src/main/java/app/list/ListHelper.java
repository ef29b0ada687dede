package app.list;

import app.adapter.ItemListAdapter;
import app.dynamiclist.SimpleListAdapter;
import app.listitem.BaseListItem;

import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the adapter of a plain list of rows and puts it on a ListView.
 */
public class ListHelper {

    public final RowAdapter adapter = new RowAdapter();

    public RowAdapter getAdapter() {
        return adapter;
    }

    /**
     * Replaces all rows; null leaves the list empty.
     */
    public void setItems(List<? extends BaseListItem> items) {
        adapter.setItems(items != null ? new ArrayList<BaseListItem>(items) : null);
    }

    public void attachTo(ListView listView) {
        listView.setAdapter(adapter);
    }

    /**
     * The rows' own adapter, also usable where an ItemListAdapter is expected.
     */
    public static class RowAdapter extends SimpleListAdapter implements ItemListAdapter<BaseListItem> {

        /**
         * Appends one row after the current ones.
         */
        @Override
        public boolean add(BaseListItem item) {
            List<BaseListItem> rows = new ArrayList<>(items);
            rows.add(item);
            setItems(rows);
            return true;
        }
    }
}
