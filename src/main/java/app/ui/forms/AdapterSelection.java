/*
 * Contract for a view that selects an item from an adapter by position.
 */
package app.ui.forms;

import android.widget.Adapter;

public interface AdapterSelection<V> {

   public void setAdapter(Adapter adapter);

   public V getItem();

   public int getPosition();

   public void setPosition(int position);
}
