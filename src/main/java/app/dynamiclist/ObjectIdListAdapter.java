/*
 * Maps each item's object id to its list position and reports that position as the item id, so
 * every item must be a BaseObject.
 */
package app.dynamiclist;

import eu.pelravex.mobilebanking.data.BaseObject;

import java.util.HashMap;
import java.util.List;

import app.listitem.BaseListItem;

public class ObjectIdListAdapter extends SimpleListAdapter {
    public final int defaultItemId = -1;
    public HashMap<String, Integer> idToPosition = new HashMap<String, Integer>();

    public ObjectIdListAdapter() {
        super();
    }

    @Override
    public void setItems(List<BaseListItem> aItems) {
        super.setItems(aItems);
        for (int i = 0; i < items.size(); i++) {
            BaseObject item = (BaseObject) getItem(i);
            idToPosition.put(item.getObjID(), i);
        }
    }

    @Override
    public long getItemId(int position) {
        // Positions outside the map's range give -1.
        if ((position >= 0) && (position < idToPosition.size())) {
            BaseObject item = (BaseObject) getItem(position);
            return idToPosition.get(item.getObjID());
        } else {
            return defaultItemId;
        }
    }
}
