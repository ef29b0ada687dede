/*
 * A form panel that shows an optional title label and stacks child form items vertically in a
 * LinearLayout taken from the inflated layout. Children live both as views in itemsLayout and as
 * entries in the items list: the list drives enabling, indexing and size, while the layout drives
 * what is shown. The panel's enabled flag is pushed down to every listed child, and each item is
 * disabled as it is added while the panel is disabled. The panel itself reports no text or value.
 */
package app.dynamicmenu;

import app.to.FormItem;
import app.to.FormItemList;
import app.util3.ResourceUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.pelravex.base.mobilebanking.ui.base.form.items.eFormItemType;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

import java.util.ArrayList;

public class LabeledPanel2 extends FormItem implements FormItemList {

	public LinearLayout itemsLayout;
	public boolean enabled = true;
	public ArrayList<FormItem> items = new ArrayList<FormItem>();

	public LabeledPanel2(ActivityController aContext, String aTitleText, int aItemID) {
		this(aContext, aTitleText, aItemID, R.layout.mobilebanking_labeled_panel);
	}

	public LabeledPanel2(ActivityController aContext, int aTitleTextResId, int aItemID) {
		this(aContext, ResourceUtils.getString3(aTitleTextResId), aItemID, R.layout.mobilebanking_labeled_panel);
	}

	/**
	 * The superclass constructor must have set view and label before initViews runs, because
	 * initViews reads both.
	 */
	public LabeledPanel2(ActivityController aContext, String aTitleText, int aItemID, int aResourceID) {
		super(aContext, aTitleText, aItemID, aResourceID);
		initViews();
	}

	private void initViews() {
		labelView = (TextView) view.findViewById(R.id.item_panel_text_view_label);
		itemsLayout = (LinearLayout) view.findViewById(R.id.item_panel_layout_for_items);
		// An empty or null title hides the label with GONE, so it takes no space.
		if (!TextUtils.isEmpty(label)) {
			labelView.setVisibility(View.VISIBLE);
			labelView.setText(label);
		} else {
			labelView.setVisibility(View.GONE);
		}
	}

	@Override
	public String getText() {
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
	public void setEnabled(boolean aEnabled) {
		enabled = aEnabled;

		// Works on the live items list, so only children added through add, addPanelItem or
		// replace change; an empty list is skipped.
		ArrayList<FormItem> items = getItems();
		if (items != null && items.size() > 0) {
			for (FormItem item : items) {
				item.setEnabled(enabled);
			}
		}
	}

	@Override
	public void clear() {
		itemsLayout.removeAllViews();
	}

	@Override
	public FormItem getItem(int index) {
		return (items.get(index));
	}

	@Override
	public int size() {
		return items.size();
	}

	@Override
	public void add(FormItem aItem) {
		// Items added to a disabled panel start disabled, to stay consistent with setEnabled.
		if (!isEnabled()) {
			aItem.setEnabled(false);
		}
		// Each child fills the panel's width and takes its own height.
		LayoutParams linearParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		itemsLayout.addView(aItem.getView(), linearParams);
		items.add(aItem);
	}

	public void addPanelItem(FormItem item, LinearLayout.LayoutParams linearParams) {
		if (!isEnabled()) {
			item.setEnabled(false);
		}
		itemsLayout.addView(item.getView(), linearParams);
		items.add(item);
	}

	/**
	 * Raw views are not added to items, so setEnabled, size and getItem never see them.
	 */
	public void addPanelView(View item, LinearLayout.LayoutParams linearParams) {
		LayoutParams params;
		// A null layout param falls back to full width and content height, as in add.
		if (linearParams == null) {
			params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		} else {
			params = linearParams;
		}
		itemsLayout.addView(item, params);
	}

	public void setPanelBackground(int aResId) {
		// Looks up the same items container that initViews stored in itemsLayout and sets its
		// background.
		LinearLayout linearLayout = ((LinearLayout) view.findViewById(R.id.item_panel_layout_for_items));
		linearLayout.setBackgroundResource(aResId);
	}

	@Override
	public void replace(FormItem oldItem, FormItem newItem) {
		if (!isEnabled()) {
			oldItem.setEnabled(false);
			newItem.setEnabled(false);
		}
		// Nothing is removed: a new horizontal row built on the application context holds both
		// items side by side, each with weight 1.0 so they split the row evenly. Both are appended
		// to items, so size() grows by two.
		Context activityContext = eMobileBankingApp.getInstance().getApplicationContext();
		LinearLayout treeRow = new LinearLayout(activityContext);
		treeRow.setOrientation(LinearLayout.HORIZONTAL);
		treeRow.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		oldItem.getView().setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f));
		treeRow.addView(oldItem.getView());
		newItem.getView().setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f));
		treeRow.addView(newItem.getView());
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		itemsLayout.addView(treeRow, params);
		items.add(oldItem);
		items.add(newItem);
	}

	@Override
	public eFormItemType getFormItemType() {
		return (eFormItemType.FormItem_Panel);
	}

	@Override
	public void refresh() {
	}

	@Override
	public void reset() {

	}

	@Override
	public ArrayList<FormItem> getItems() {
		return items;
	}

}
