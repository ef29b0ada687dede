/*
 * Shows ListItem objects that create or refresh their own views, using each item's layout id
 * directly as its view type. setItems copies the given list in, and add casts and appends; both
 * notify observers.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import app.listitem.ListItem;

public class SimpleListAdapter<Item extends ListItem> extends BaseAdapter implements ItemListAdapter {

    public List<Item> items = new ArrayList<Item>();

    @Override
    public void setItems(List list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();

    }

    @Override
    public boolean add(Object object) {
        Item listItem = (Item) object;
        return addItem(listItem);
    }

    public boolean addItem(Item item){
        items.add(item);
        notifyDataSetChanged();
        return false;
    }


    @Override
    public Item getItem(int position) {
        return items.get(position);

    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayoutId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Item item = items.get(position);
        View view;
        // A recycled view is reused only when its tag, the layout id stored at the end of an
        // earlier getView, equals this item's layout id; otherwise the item builds a fresh view.
        if (convertView == null || ((Integer) convertView.getTag()) != item.getLayoutId()) {
            view = item.getView();
        } else {
            view = item.reuseView(convertView);
        }

        // Either branch may return null, which is rejected with an error naming the item class.
        if (view == null) {
            throw new IllegalStateException(String.format("You must provide view for item type %s", item.getClass().getCanonicalName()));
        }
        // Tagging with the layout id is what the reuse check above compares on later calls.
        view.setTag(item.getLayoutId());

        return view;
    }


    public SimpleListAdapter() {

    }

    /**
     * The given list is kept as is rather than copied, so setItems and addItem change the caller's
     * list.
     */
    public SimpleListAdapter(List<Item> items) {
        this.items = items;
    }
}
