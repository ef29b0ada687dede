/*
 * Callbacks for an adapter-backed view: context-menu creation, item click and item long-click. The
 * click callbacks receive the adapter view, item view, position and row id.
 */
package app.ui.listener;

import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;

public interface AdapterEventListener<ITEM> {

    void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo);

    void onItemLongClick(AdapterView<?> parent, View view, int position, long id);

    void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
