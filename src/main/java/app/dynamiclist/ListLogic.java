/*
 * Controller logic that turns model objects into list rows. export loads additional actions and
 * then reads the items from dataSource with atIndex(25). fillItems walks those items and wraps
 * each one in a MenuEntry. It skips entries not available for the menu item list unless
 * forceMenuItems is set, and adds a divider for HEADER entries and a menu row for every other
 * type. The create methods are hooks that decide which row object each entry becomes. The close
 * angle, close animation and active item count fields are plain state kept through their
 * accessors.
 */
package app.dynamiclist;

import android.os.Bundle;

import app.listitem.BaseListItem;
import app.listitem.DividerListItem;
import app.listitem.DynamicMenuItemRow;
import app.menu7.MenuEntry;
import app.offline.PackageList;

import com.dorrebex.android.modules.common.Capability;

import eu.pelravex.mobilebanking.data.LogicObject;
import eu.pelravex.model.io.PackageGetQuery;

import java.util.List;

@SuppressWarnings("rawtypes")
public abstract class ListLogic<ITEM extends LogicObject> extends BaseListController {
	public double closeRotationAngle = 0;
	public boolean closeAnimation = false;

	/**
	 * While this is null, export leaves items unchanged and fillItems adds only the new-action
	 * row.
	 */
	public PackageList<ITEM> dataSource;
	public int activeItemCount;
	public List<ITEM> items;
	public boolean forceMenuItems = false;

	public ListLogic(Bundle aArgBundle) {
		super(aArgBundle);
	}

	public BaseListItem createHeaderItem(MenuEntry aDynamicMenuItem) {
		// Needs an attached host, because the divider is built with the host's context.
		DividerListItem div = new DividerListItem(this.getHost().getContext(), null);
		div.leftText = aDynamicMenuItem.getName();
		return div;
	}

	/**
	 * The default ignores aPosition. It is the index in items and counts skipped entries too, so
	 * an override can see gaps.
	 */
	public BaseListItem createPositionedItem(MenuEntry aDynamicMenuItem, int aPosition) {
		return createMenuItem(aDynamicMenuItem);
	}

	public void addExtraItems(List<BaseListItem> aListToFill, boolean aShowDivider) {
		// implement in order to add extra items
	}

	public BaseListItem createMenuItem(MenuEntry dynamicMenuItem) {
		return new DynamicMenuItemRow(this, dynamicMenuItem);
	}

	@Override
	public void export(PackageGetQuery aGetQuery) throws Exception {
		// Additional actions are loaded before the items are read, even when dataSource is null.
		this.loadAdditionalActions();

		if(dataSource != null) {
			this.items = this.dataSource.atIndex(25);
		}
	}

	@Override
	public void fillItems(List<BaseListItem> aList) {
		// The new-action row is added first, ahead of every item row.
		this.addNewActionItem(aList);

		if (items != null) {
			for (int i = 0; i < items.size(); i++) {
				MenuEntry dynamicMenuItem = MenuEntry.wrap(items.get(i));

				// Setting forceMenuItems bypasses the capability check, so every item gets a row.
				if (!forceMenuItems && !dynamicMenuItem.isAvailableFor(Capability.MENU_ITEM_LIST)) {
					continue;
				}

				BaseListItem item = null;
				switch (dynamicMenuItem.getActionType()) {
					case HEADER:
						item = createHeaderItem(dynamicMenuItem);
						break;
					default:
						item = createPositionedItem(dynamicMenuItem, i);
						break;
				}

				// A null returned by an overridden create method is still added to aList.
				aList.add(item);
			}
		}
	}

	public List<ITEM> getItems() {
		return items;
	}

	public int getActiveItemCount() {
		return activeItemCount;
	}

	public boolean isCloseAnimation() {
		return closeAnimation;
	}

	public void setCloseRotationAngle(double aAngleRotateCloseWindow) {
		this.closeRotationAngle = aAngleRotateCloseWindow;
	}

	public void setActiveItemCount(int aNumberActiveItemForCloseWindow) {
		this.activeItemCount = aNumberActiveItemForCloseWindow;
	}

	public void setCloseAnimation(boolean aWasCloseAnimation) {
		this.closeAnimation = aWasCloseAnimation;
	}


	public PackageList<ITEM> getDataSource() {
		return dataSource;
	}

	/**
	 * @return the closeRotationAngle
	 */
	public double getCloseRotationAngle() {
		return closeRotationAngle;
	}

}
