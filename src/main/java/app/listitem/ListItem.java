package app.listitem;

import android.view.View;

/**
 * A list row that inflates its own view. Rows with the same layout id share a view type, so a
 * recycled view passed to reuseView always comes from the same layout.
 */
public interface ListItem {

    int getLayoutId();

    /**
     * A new view for this row.
     */
    View getView();

    /**
     * Binds this row into a view made earlier for a row of the same layout, and returns it.
     */
    View reuseView(View convertView);
}
