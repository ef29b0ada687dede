/*
 * Remembers which checkable list items are checked, by key, so the state survives rebinding.
 * bindItems pushes the stored state into each item and installs a listener that keeps checkedIds
 * in step with the user's toggles. restoreChecked copies an item's own checked state back into the
 * set.
 */
package app.listitem;

import android.widget.CompoundButton;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CheckedItemsSelection {

    public static final int MAX_ITEMS = 200;

    /**
     * Keys of checked items; because it is a set, items that share a key share one checked state.
     */
    public Set<String> checkedIds = new HashSet<>();

    public void clearChecked() {
        checkedIds.clear();
    }

    public void bindItems(List<BaseListItem> items) {
        // Items that are not CheckableItem are skipped and left untouched.
        for(BaseListItem item : items) {
            if (item instanceof CheckableItem) {
                final CheckableItem checkable = (CheckableItem) item;
                final String key = checkable.getKey();
                // The state is applied before the new listener is attached, so this call is not
                // recorded back through that listener.
                checkable.setChecked(checkedIds.contains(key));
                // Replaces any listener the item had. The listener holds the key and this
                // selection's set, so later toggles are recorded here.
                checkable.setCheckChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The indicator and the item's checked state follow the toggle before the
                        // set is updated.
                        checkable.setCheckIndicator(isChecked);
                        checkable.setChecked(isChecked);
                        if (isChecked) {
                            checkedIds.add(key);
                        } else{
                            checkedIds.remove(key);
                        }
                    }
                });
            }
        }
    }

    /**
     * Only adds keys: an unchecked item does not remove a key already in the set.
     */
    public void restoreChecked(CheckableItem item) {
        if (item.isChecked()) {
            checkedIds.add(item.getKey());
        }
    }

    /**
     * Returns the live set, not a copy, so changes made through it change the selection.
     */
    public static Set getCheckedIds(CheckedItemsSelection selection) {
        return selection.checkedIds;
    }
}
