/*
 * Form tab backed by a ViewGroup and a list of form items. countAll counts items recursively,
 * descending into the children of selectable items, and visibility maps to VISIBLE or GONE on the
 * view.
 */
package form.tab;

import app.to.FormItem;
import app.to.FormItemList;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FormTabView implements FormTab {
	public ViewGroup view;
	public String tabName;
	public List<FormItem> items = new ArrayList<FormItem>();

	public FormTabView(ViewGroup view, String tabName) {
		this.view = view;
		this.tabName = tabName;
	}

	@Override
	public void clear() {
		if (items != null) {
			items.clear();
		}
	}

	/**
	 * Sums countItems over the top-level items; an empty tab gives 0.
	 */
	public int countAll() {
		int result = 0;
		Iterator<FormItem> iterator = items.iterator();
		while (iterator.hasNext()) {
			result += countItems(iterator.next());
		}
		return result;
	}

	public String getTabName() {
		return tabName;
	}

	@Override
	public FormItem getItem(int position) {
		// Positions follow the order of addItem calls; an index outside the list makes the
		// ArrayList throw.
		return items.get(position);
	}

	public void addItem(FormItem formToAdd) {
		items.add(formToAdd);
	}

	/**
	 * A selectable item counts as 1 plus all its descendants and is cast to FormItemList, so it
	 * must be one. Example: a selectable list with two plain children gives 3; if one child is
	 * itself selectable with one plain child, the result is 1 + 1 + (1 + 1) = 4.
	 */
	public final int countItems(FormItem form) {
		if (form.isSelectable()) {
			int selectedItems = 1;
			FormItemList formList = ((FormItemList) form);
			Iterator<FormItem> iterator = formList.getItems().iterator();
			while (iterator.hasNext()) {
				FormItem i = iterator.next();
				selectedItems += countItems(i);
			}
			return selectedItems;
		} else {
			return 1;
		}
	}

	@Override
	public View getView() {
		return view;
	}

	@Override
	public boolean isVisible() {
		// INVISIBLE also counts as not visible; only VISIBLE returns true.
		return view.getVisibility() == View.VISIBLE;
	}

	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			view.setVisibility(View.VISIBLE);
		} else {
			// GONE, so a hidden tab also takes no layout space.
			view.setVisibility(View.GONE);
		}
	}
}
