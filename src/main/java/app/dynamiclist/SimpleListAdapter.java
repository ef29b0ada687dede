/*
 * Adapter that shows BaseListItem rows. setItems replaces the adapter's own copy of the rows,
 * registers them with ViewTypeMapper and notifies the list. Each row supplies its own view, value
 * and view type.
 */
package app.dynamiclist;

import android.view.View;
import android.view.ViewGroup;

import app.listitem.BaseListItem;

import java.util.ArrayList;
import java.util.List;

public class SimpleListAdapter extends BaseListAdapter {
	/**
	 * Owned by the adapter. setItems copies into it, so later changes to the caller's list show
	 * only after the next setItems.
	 */
	public List<BaseListItem> items = new ArrayList<BaseListItem>();
	public ViewTypeMapper viewTypeHelper = new ViewTypeMapper();

	public List<BaseListItem> getItems() {
		return this.items;
	}

	public BaseListItem getItemAt(int aPosition) {
		return items.get(aPosition);
	}

	public void setItemsFrom(FilterableListFragment aController) {
		this.setItems(aController.getVisibleItems());
	}

	public void setItems(List<BaseListItem> aItems) {
		items.clear();
		if (aItems != null) {
			items.addAll(aItems);
		}
		// View types are registered before notifying, so getItemViewType and getViewTypeCount
		// already cover the new rows.
		viewTypeHelper.addAll(items);

		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int aPosition) {
		// Returns the row's value rather than the row, so AdapterView.getItemAtPosition gives the
		// fragment the value it matches items against.
		return items.get(aPosition).getValue();
	}

	/**
	 * Manages view type id mapping from each item dynamically.
	 */
	@Override
	public int getItemViewType(int aPosition) {
		return viewTypeHelper.getItemViewType(items.get(aPosition));
	}

	@Override
	public int getViewTypeCount() {
		return viewTypeHelper.getViewTypeCount();
	}

	@Override
	public View getView(int aIndexInList, View aCachedView, ViewGroup aParent) {
		BaseListItem item = items.get(aIndexInList);

		// A recycled view is rebound by the item; a new view is created only when there is none to
		// reuse.
		if (aCachedView != null) {
			return item.bindView(aCachedView);
		}

		return item.createView();
	}
}
