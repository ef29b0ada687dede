package app.summary;

import android.widget.ListView;

import app.adapter.ItemListAdapter;
import app.adapter.SimpleListAdapter;

import java.util.List;

/**
 * Keeps the summary rows of an authorization in an adapter and shows them in a list view once
 * one is set. Items set before the list view are kept and shown when it arrives.
 */
public class SummaryListHolder {

    public final SimpleListAdapter adapter = new SimpleListAdapter();
    public ListView listView;

    public ItemListAdapter getAdapter() {
        return adapter;
    }

    public void setListView(ListView listView) {
        this.listView = listView;
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    @SuppressWarnings("unchecked")
    public void setItems(List items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }
}
