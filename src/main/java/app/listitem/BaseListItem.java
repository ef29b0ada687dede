/*
 * Abstract base for list rows that pairs a data value with a row view and keeps the view in step
 * with that value. An adapter calls createView for a fresh row or bindView to reuse a recycled
 * one. Both store the view in itemView, then run updateViews, bindHolder and applyStyle in that
 * order. Subclasses supply the layout through resolveLayoutResource and a text filter through
 * matchesFilter, which matchesAny and containsText help build. Context-menu and click callbacks do
 * nothing by default.
 */
package app.listitem;

import android.content.Context;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import app.config.list.ListConfig;
import app.config.local.LocalSettings;
import app.core.ConfigAccess;
import app.di.ComponentRegistry;
import app.util3.ResourceUtils;
import eu.pelravex.base.mobilebanking.ui.base.ContextMenuImageView;
import eu.pelravex.mobilebanking.R;

import java.io.Serializable;

public abstract class BaseListItem implements ListItemEventListener
{
	/**
	 * Marker for no background attribute; applyStyle skips applyBackground while
	 * backgroundAttrResId still holds it.
	 */
	public static final int UNSET_ATTR = -1000;

	public int backgroundAttrResId = UNSET_ATTR;

	/**
	 * Null until createView or bindView runs; the bind and apply methods dereference it, so they
	 * must only run after one of those.
	 */
	public View itemView = null;

	public Context context = null;

	public int windowId;

	public Object value;

	public int itemTag = -1;

	public boolean selected = false;

	public boolean selectable = true;

	public DynamicListViews serviceBinding;

	public BaseListItem(Context context, Object value)
	{
		super();
		ComponentRegistry.register(this);
		this.value = value;
		this.context = context;
		// Needs this.context, which is assigned on the line above, so this lookup has to come
		// last.
		serviceBinding = ConfigAccess.getConfigByClass(LocalSettings.class).getDynamicListViews(this.context);
	}

	public abstract int resolveLayoutResource();

	public abstract boolean matchesFilter(String filter);

	@Override
	public boolean onContextItemSelected(MenuItem item) throws Exception
	{
		return false;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) throws Exception
	{
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) throws Exception
	{
	}

	public void bindContextMenu()
	{
		// Layouts without a context_menu view are allowed; findViewById then returns null and
		// nothing is bound.
		ContextMenuImageView contextMenuImageView = (ContextMenuImageView) itemView.findViewById(R.id.context_menu);
		if (contextMenuImageView != null)
		{
			contextMenuImageView.setOnOpenContextMenuListener(context);
		}
	}

	/**
	 * Only centralText is lowercased, so constraint must already be lowercase; a null centralText
	 * never matches.
	 */
	public final boolean containsText(String centralText, String constraint)
	{
		return centralText != null && centralText.toLowerCase().contains(constraint);
	}

	/**
	 * Empty or null s matches everything; otherwise s is lowercased and checked against each
	 * parameter, skipping nulls. Example: matchesAny("AB", null, "xaby") gives "ab", skips null,
	 * finds it in "xaby" and returns true.
	 */
	public boolean matchesAny(String s, String... parameters)
	{
		if (TextUtils.isEmpty(s))
		{
			return true;
		}
		s = s.toLowerCase();
		for (String text : parameters)
		{
			if (containsText(text, s))
			{
				return true;
			}
		}
		return false;
	}

	public Object createTag()
	{
		return null;
	}

	public int getLayoutResource()
	{
		return resolveLayoutResource();
	}

	public Serializable getSerializableValue()
	{
		if (value instanceof Serializable)
		{
			return (Serializable) value;
		}
		return null;
	}

	public int getItemTag()
	{
		return itemTag;
	}

	public Object getValue()
	{
		return value;
	}

	/**
	 * The tag is attached before bindHolder receives it; bindView skips createTag and
	 * bindContextMenu and reuses the tag already stored on the recycled view.
	 */
	public View createView()
	{
		itemView = View.inflate(context, resolveLayoutResource(), null);
		Object elem = createTag();
		itemView.setTag(elem);
		bindContextMenu();
		updateViews();
		bindHolder(elem);
		applyStyle();
		return itemView;
	}

	/**
	 * convertView must carry a tag from createView, since bindHolder receives it unchanged.
	 */
	public View bindView(View convertView)
	{
		itemView = convertView;
		Object tag = convertView.getTag();
		updateViews();
		bindHolder(tag);
		applyStyle();
		return itemView;
	}

	public boolean isSelectable()
	{
		return selectable;
	}

	public void applyBackground(int attr)
	{
		itemView.setBackgroundResource(ResourceUtils.getResourceIdFromAttr(context, attr));
	}

	public void setBackgroundAttr(int backgroundAttr)
	{
		backgroundAttrResId = backgroundAttr;
	}

	public void setSelected(boolean selected)
	{
		this.selected = selected;
	}

	public void setItemTag(int tag)
	{
		itemTag = tag;
	}

	@Deprecated
	public void updateViews()
	{
	}

	public void bindHolder(Object tag)
	{
	}

	public void setWindowId(int windowId)
	{
		this.windowId = windowId;
	}

	public void applyStyle()
	{
		// Only an explicitly set attribute replaces the background; otherwise the layout's own
		// background stays.
		if (backgroundAttrResId != UNSET_ATTR)
		{
			applyBackground(backgroundAttrResId);
		}
		ListConfig listConfig = ConfigAccess.getConfigByClass(ListConfig.class);
		if (selectable)
		{
			listConfig.getClass();
		}
	}

	/**
	 * Runs the two-argument constructor first, so registration and serviceBinding setup happen
	 * before selectable is overridden.
	 */
	public BaseListItem(Context context, Object value, boolean selectable)
	{
		this(context, value);
		this.selectable = selectable;
	}
}
