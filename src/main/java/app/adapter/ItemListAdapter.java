/*
 * List adapter contract for replacing all items or appending one, then refreshing observers.
 */
package app.adapter;

import android.widget.ListAdapter;

import java.util.List;

public interface ItemListAdapter<Item> extends ListAdapter {

    void setItems(List<Item> items);

    boolean add(Item item);

    void notifyDataSetChanged();

}
