/*
 * Callback for check-state changes, addressed either by list index or by item. NO_OP is a default
 * that ignores both calls.
 */
package app.selection;

import app.listitem.BaseListItem;

public interface SelectionListener {
    void onItemChecked(int index, boolean value);

    void onItemChanged(BaseListItem item, boolean value);

    SelectionListener NO_OP = new SelectionListener() {
        @Override
        public void onItemChecked(int index, boolean value) {

        }

        @Override
        public void onItemChanged(BaseListItem item, boolean value) {

        }
    };
}
