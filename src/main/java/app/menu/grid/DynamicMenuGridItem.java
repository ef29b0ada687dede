/*
 * Shows a menu entry as a grid cell. The constructor copies the entry's short name and icon id.
 * updateViews writes them into the text and icon views of the grid layout. Filtering matches
 * against the text only.
 */
package app.menu.grid;

import app.listitem.BaseListItem;
import app.listitem.DynamicListViews;
import app.menu7.MenuEntry;

import android.content.Context;

import eu.pelravex.mobilebanking.R;

public class DynamicMenuGridItem extends BaseListItem
{
	public String itemText;
	public String itemIcon;

	public DynamicMenuGridItem(Context aContext, MenuEntry aItem)
	{
		super(aContext, aItem);
		itemText = aItem.getShortName();
		itemIcon = aItem.getIconId();
	}

	@Override
	public int resolveLayoutResource()
	{
		return R.layout.pelravex_basic_grid_item;
	}

	@Override
	public void updateViews()
	{
		DynamicListViews.setViewText(itemView, R.id.grid_item_text, itemText);
		serviceBinding.setIconByAttrNameView(itemIcon, itemView, R.id.grid_item_icon);
	}

	@Override
	public boolean matchesFilter(String constraint)
	{
		// The icon id is not searched, so only the short name affects filtering.
		return matchesAny(constraint, itemText);
	}
}
