/*
 * Gives each distinct layout resource among list items a view-type number, counted from 0 in
 * first-seen order, so an adapter gets stable view types.
 */
package app.dynamiclist;

import app.listitem.BaseListItem;

import java.util.HashMap;
import java.util.List;

public class ViewTypeMapper {
    public HashMap<Integer, Integer> typeToPosition = new HashMap<>();

    public void addAll(List<? extends BaseListItem> items) {
        for (BaseListItem item : items) {
            addType(item);
        }
    }

    /**
     * Throws for an item whose layout was never added, so addAll, replaceAll or addType must have
     * seen it first.
     */
    public int getItemViewType(BaseListItem item) {
        if (!typeToPosition.containsKey(item.getLayoutResource())) {
            throw new IllegalStateException(String.format("You do something wrong mapper must contains item type for item %s"
                    + "at this place, Maybe You modify your adapter  in illegal way !?", item));
        }
        return typeToPosition.get(item.getLayoutResource());
    }

    public int getViewTypeCount() {
        // An empty map still reports one type, since an adapter view needs a count of at least 1.
        if (typeToPosition.size() == 0) {
            return 1;
        }
        return typeToPosition.size();
    }

    public void replaceAll(List<? extends BaseListItem> items) {
        typeToPosition.clear();
        addAll(items);
    }

    /**
     * Layouts A, B, A in turn map A to 0 and B to 1, and the repeated A keeps 0; replaceAll clears
     * the map, so numbering restarts at 0.
     */
    public void addType(BaseListItem item) {
        if (!typeToPosition.containsKey(item.getLayoutResource())) {
            typeToPosition.put(item.getLayoutResource(), typeToPosition.size());
        }
    }
}
