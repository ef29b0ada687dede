/*
 * Assigns each distinct item type a view type id, numbered from 0 in order of first registration.
 */
package a.adapter;

import app.items.TypedListItem;

import java.util.HashMap;
import java.util.List;

public class ItemTypeMapper
{
    public HashMap<Integer, Integer> viewTypes = new HashMap<>();


    public void registerAll(List<? extends TypedListItem> items)
    {
        for (TypedListItem item : items) {
            register(item);
        }

    }

    public final void register(TypedListItem item)
    {
        if (!viewTypes.containsKey(item.getItemType())) {
            // The map size before insertion is the next id. For types 7, 3, 7, type 7 gets 0, type
            // 3 gets 1, and the second 7 is skipped.
            viewTypes.put(item.getItemType(), viewTypes.size());
        }
    }

    public  int getViewType(TypedListItem item)
    {
        if (!viewTypes.containsKey(item.getItemType())) {
            throw new IllegalStateException(String.format(
                "You have done something wrong; mapper has to contain item type for item %s at this place. Have you modified your adapter illegal way?",
                item));
        }
        return viewTypes.get(item.getItemType());
    }

    public  int getViewTypeCount() {
        // Reports at least 1, so callers never see zero view types.
        if (viewTypes.size() == 0) {
            return 1;
        }
        return viewTypes.size();
    }

}
