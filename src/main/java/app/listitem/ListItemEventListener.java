/*
 * Callbacks for item clicks, context-menu creation and context-menu selection; each may throw any
 * Exception, so callers must catch or declare it.
 */
package app.listitem;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

public interface ListItemEventListener {

    void onItemClick(AdapterView<?> aParent, View aConvertView, int aPosition, long aId) throws Exception;

    void onCreateContextMenu(ContextMenu aMenu, View aV, ContextMenu.ContextMenuInfo aContextMenuInfo) throws Exception;

    boolean onContextItemSelected(MenuItem item) throws Exception;

}
