/*
 * List row for one MenuEntry. The constructor copies the entry's name, description and icon id.
 * createTag builds a ViewHolder for the row's icon, name and description views, and bindHolder
 * fills them from the copied values. The same copies drive filtering, and the row's serializable
 * value is the entry's underlying item.
 */
package app.dynamicmenu2;

import app.cache.PackageCache;
import app.listitem.BaseListItem;
import app.menu7.MenuEntry;
import app.session.ProfileManager;
import app.invest2.AmountViewUtils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import eu.pelravex.mobilebanking.invest.R;

import java.io.Serializable;

import javax.inject.Inject;

public class DynamicListItem extends BaseListItem
{

	@Inject
	public PackageCache cacheManager;

	@Inject
	public ProfileManager sessionInfo;

	public String name;
	public String description;
	public MenuEntry menuItem;
	public final String itemId;
	public Context context4;

	public DynamicListItem(Context context, MenuEntry menuItem)
	{
		super(context, menuItem);
		this.context4 = context;
		this.menuItem = menuItem;
		// Values are read once here, so later changes to the entry do not reach the row.
		this.name = menuItem.getName();
		this.description = menuItem.getDescription();
		this.itemId = menuItem.getIconId();
	}

	@Override
	public Object createTag()
	{
		return new ViewHolder();
	}

	public class ViewHolder
	{
		public ImageView iconView;
		public TextView nameView;
		public TextView descriptionView;

		public ViewHolder()
		{
			iconView = (ImageView) itemView.findViewById(R.id.item_icon);
			nameView = (TextView) itemView.findViewById(R.id.item_name);
			descriptionView = (TextView) itemView.findViewById(R.id.item_description);
		}
	}

	@Override
	public Serializable getSerializableValue()
	{
		return menuItem.getItem();
	}

	@Override
	public void bindHolder(Object holder)
	{
		// The holder must be the ViewHolder returned by createTag, or this cast throws
		// ClassCastException.
		ViewHolder viewHolder = (ViewHolder) holder;
		AmountViewUtils.setIconByName(viewHolder.iconView, this.itemId, this.context4);
		AmountViewUtils.setTextOrHide(viewHolder.nameView, name);
		AmountViewUtils.setTextOrHide(viewHolder.descriptionView, description);
	}

	@Override
	public boolean matchesFilter(String filter)
	{
		// A filter can match only the name or the description, never the icon id.
		return matchesAny(filter, name, description);
	}

	@Override
	public int resolveLayoutResource()
	{
		return R.layout.invest_dynamic_menu_list_item;
	}
}
