/*
 * Groups child form items inside a titled panel, keeping the `items` list in step with the child
 * views of an inner `LinearLayout`. Each add path disables the item when the panel is disabled,
 * attaches its view, and only then records it. `setEnabled` pushes the panel's flag down to every
 * recorded item. Raw views and two-item rows can make list positions differ from layout positions,
 * so `insertItem` maps one to the other.
 */
package app.to;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dynamicmenu.ActivityController;
import app.util3.ResourceUtils;
import eu.pelravex.base.mobilebanking.ui.base.form.items.eFormItemType;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

import java.util.ArrayList;

public class PanelItem extends FormItem implements FormItemList {

	public LinearLayout itemsLayout;

	public ArrayList<FormItem> items = new ArrayList<FormItem>();
	/**
	 * Panels start enabled, so items keep their own state when added until the panel is disabled.
	 */
	public boolean enabled = true;

	public PanelItem(final ActivityController aContext, String aTitleText, int aItemId) {
		this(aContext, aTitleText, aItemId, R.layout.pelravex_item_panel);
	}

	public PanelItem(ActivityController aContext, String aTitleText, int aItemId, int aResourceId) {
		super(aContext, aTitleText, aItemId, aResourceId);
		bindViews();
	}

	public PanelItem(final ActivityController aContext, int aTitleTextResId, int aItemId) {
		this(aContext, ResourceUtils.getString3(aTitleTextResId), aItemId, R.layout.pelravex_item_panel);
	}

	@Override
	public String getText() {
		// A panel has no text or value of its own; callers must read its child items instead.
		return null;
	}

	@Override
	public Object getValue() {
		return null;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public boolean isSelectable() {
		return true;
	}

	@Override
	public void setEnabled(boolean aEnabled) {
		enabled = aEnabled;

		final ArrayList<FormItem> items = getItems();

		// Disabling the panel disables every recorded item, and enabling it again enables them
		// all, whatever state each had before.
		if ((items != null) && (items.size() > 0)) {
			for (FormItem item : items) {

				item.setEnabled(enabled);
			}
		}
	}

	@Override
	public int size() {
		return this.items.size();
	}

	@Override
	public ArrayList<FormItem> getItems() {
		return items;
	}

	@Override
	public void clear() {
		items.clear();
		// Removing all layout children also drops views added through `addViewAt` or
		// `addViewWithParams`, which were never in `items`.
		this.itemsLayout.removeAllViews();
	}

	@Override
	public FormItem getItem(int i) {
		return items.get(i);
	}

	@Override
	public void add(FormItem item) {

		// The disable is one-way: adding to an enabled panel leaves the item's own state
		// unchanged.
		if (!isEnabled())
			item.setEnabled(false);

		LinearLayout.LayoutParams paramsFill = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// `FILL_PARENT` is the older name for `MATCH_PARENT`. The view is attached before the item
		// is recorded, so if `addView` throws, for example because the view already has a parent,
		// `items` stays unchanged.
		this.itemsLayout.addView(item.getView(), paramsFill);

		this.items.add(item);
	}

	public <V extends FormItem> V addItemChained(V item) {
		add(item);
		return item;
	}

	public <V extends FormItem> V insertItemChained(V item, int pos) {
		insertItem(item, pos);
		return item;
	}

	public void insertItem(FormItem item, int pos) {

		if (!isEnabled())
			item.setEnabled(false);

		LinearLayout.LayoutParams paramsFill = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// pos indexes items. The view goes in front of the layout child that holds the item now
		// at pos, or at the end of the layout when pos equals size().
		int layoutPos = pos == this.items.size() ? -1 : layoutIndexOf(this.items.get(pos));
		// Example: with `items` [A,B] and layout [header,A,B], `insertItem(C,1)` finds B at layout
		// index 2, giving layout [header,A,C,B] and `items` [A,C,B]. Any `pos` above `size()`
		// makes `items.get` throw before anything is attached.
		this.itemsLayout.addView(item.getView(), layoutPos, paramsFill);

		this.items.add(pos, item);
	}

	private int layoutIndexOf(FormItem item) {
		View child = item.getView();
		// An item placed by `replace` sits inside a horizontal row, so its view's ancestors are
		// climbed until the direct child of `itemsLayout` is found. If none is found, `child`
		// becomes null, `indexOfChild` returns -1, and `addView` then appends.
		while (child != null && child.getParent() != this.itemsLayout) {
			child = child.getParent() instanceof View ? (View) child.getParent() : null;
		}
		return this.itemsLayout.indexOfChild(child);
	}

	public void addItemWithParams(FormItem item, LinearLayout.LayoutParams linearParams) {

		if (!isEnabled())
			item.setEnabled(false);

		// The caller's params are used as given; unlike the raw-view variants, null is not
		// replaced with a default.
		this.itemsLayout.addView(item.getView(), linearParams);

		this.items.add(item);
	}

	@Override
	public void refresh() {
		this.itemsLayout.requestFocus();
	}

	/**
	 * The view is not recorded in items, so setEnabled and size leave it out, but clear still
	 * removes it.
	 */
	public void addViewAt(View item, int pos, LinearLayout.LayoutParams linearParams) {
		if (linearParams == null) {
			linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
		}
		this.itemsLayout.addView(item, pos, linearParams);
	}

	/**
	 * Adds both items side by side in one horizontal row.
	 */
	@Override
	public void replace(final FormItem itemToRemove, final FormItem itemToAdd) {
		if (!isEnabled()) {
			itemToRemove.setEnabled(false);
			itemToAdd.setEnabled(false);
		}

		Context mainContext = eMobileBankingApp.getInstance().getApplicationContext();

		final LinearLayout linearLayout = new LinearLayout(mainContext);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		// Both views get a weight of 1, so the row splits its width evenly between them.
		final LinearLayout.LayoutParams firstViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT, 1);
		linearLayout.addView(itemToRemove.getView(), firstViewParams);

		final LinearLayout.LayoutParams secondViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT, 1);
		linearLayout.addView(itemToAdd.getView(), secondViewParams);

		LinearLayout.LayoutParams paramsFill = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		this.itemsLayout.addView(linearLayout, paramsFill);

		// Both items are recorded separately, so `size()` grows by two while `itemsLayout` gains
		// one child.
		this.items.add(itemToRemove);
		this.items.add(itemToAdd);
	}

	public void addViewWithParams(View item, LinearLayout.LayoutParams linearParams) {
		if (linearParams == null) {
			linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
		}
		this.itemsLayout.addView(item, linearParams);

	}

	public void bindViews() {
		// `add`, `insertItem` and `clear` all use `itemsLayout`, so they depend on this binding,
		// which the constructor performs.
		this.itemsLayout = (LinearLayout) view.findViewById(R.id.item_panel_layout_for_items);
		labelView = (TextView) view.findViewById(R.id.item_panel_text_view_label);
		setLabel(label);
	}

	public void setBackgroundResource(int attrResId) {
		LinearLayout panelView = (LinearLayout) view.findViewById(R.id.item_panel_layout_panel);
		// The argument is a theme attribute, resolved here to a drawable id before it is applied
		// to the panel.
		int bg = ResourceUtils.getResourceIdFromAttr(activity.getContext(), attrResId);
		panelView.setBackgroundResource(bg);
	}

	@Override
	public void reset() {
	}

	@Override
	public eFormItemType getFormItemType() {
		return eFormItemType.FormItem_Panel;
	}

}
