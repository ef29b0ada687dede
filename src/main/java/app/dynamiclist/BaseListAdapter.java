package app.dynamiclist;

import android.widget.BaseAdapter;

/**
 * Base of the list adapters: the item id is the item's position unless a subclass maps it.
 */
public abstract class BaseListAdapter extends BaseAdapter {

	@Override
	public long getItemId(int aPosition) {
		return aPosition;
	}
}
