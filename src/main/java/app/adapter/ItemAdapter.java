/*
 * Backs an Android list view with items that describe their own layout and bind their own view
 * holders. Every list change registers layout ids with a ViewTypeMapper and then notifies
 * observers. getView either inflates a new view and stores a holder in its tag, or reuses a
 * recycled view's tag.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import app.listitem.ItemBinder;
import app.listitem.ListItem;

public class ItemAdapter<Item extends ListItem & ItemBinder> extends BaseAdapter implements ItemListAdapter<Item> {

    public List<Item> items = new ArrayList<>();

    public ViewTypeMapper typeMapper = new ViewTypeMapper();


    @Override
    public void setItems(List<Item> items) {
        // References are copied into the adapter's own list, so later changes to the caller's list
        // have no effect; null just empties the adapter.
        this.items.clear();
        if (items != null)
            this.items.addAll(items);
        // Registration only adds layout ids, so types of items that were removed stay mapped.
        typeMapper.registerItems(this.items);
        notifyDataSetChanged();
    }

    @Override
    public boolean add(Item item) {
        boolean add = items.add(item);
        typeMapper.registerItem(item);
        notifyDataSetChanged();
        return add;
    }


    @Override
    public Item getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return typeMapper.getViewType(getItem(position));
    }

    @Override
    public View getView(int position, final View convertView, ViewGroup parent) {
        final Item item = getItem(position);
        View view;
        // The list view recycles only views of the same view type, and types map one-to-one to
        // layout ids, so this tag holds a holder for this item's layout.
        if (convertView != null) {
            view = convertView;
        } else {
            view = View.inflate(parent.getContext(), item.getLayoutId(), null);
            Object binder = item.createHolder(view);
            view.setTag(binder);
        }

        Object binder = view.getTag();

        item.bindHolder(binder, position);
        return view;
    }

    @Override
    public int getViewTypeCount() {
        return typeMapper.getViewTypeCount();
    }
}
