/*
 * Row showing one line of text with an optional icon and an optional text color. Setters only
 * store values, and updateViews pushes them into the views on each create or rebind. It resolves
 * the icon attribute to a drawable id and leaves the text color alone while it holds
 * NO_TEXT_COLOR.
 */
package app.listitem;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util3.ResourceUtils;
import eu.pelravex.mobilebanking.R;

@Deprecated
public class SingleLineIconTextListItem extends BaseListItem
{
	public static int layoutResId = R.layout.pelravex_single_line_icon_text_list_item;

	// Marker value: leave the layout's text color untouched
	public static int NO_TEXT_COLOR = -151900;

	public String text;

	/**
	 * Holds a theme attribute, not a drawable id: updateViews resolves it with ResourceUtils
	 * first, and a resolved 0 hides the icon.
	 */
	public int iconResId;

	public int extraValue;

	public int textColor = NO_TEXT_COLOR;

	public SingleLineIconTextListItem(Context context, Object value)
	{
		super(context, value);
	}

	private void bindText(String text)
	{
		((TextView) itemView.findViewById(R.id.single_line_icon_text_list_item_text)).setText(text);
	}

	private void applyTextColor(int nativeColor)
	{
		if (nativeColor != NO_TEXT_COLOR)
		{
			((TextView) itemView.findViewById(R.id.single_line_icon_text_list_item_text)).setTextColor(nativeColor);
		}
	}

	/**
	 * An iconId of 0 hides the image, and setImageResource(0) clears any previous
	 * drawable. Any other value shows the image.
	 */
	private void applyIcon(int iconId)
	{
		ImageView img = (ImageView) itemView.findViewById(R.id.single_line_icon_text_list_item_img);
		img.setImageResource(iconId);
		if (iconId != 0)
		{
			img.setVisibility(View.VISIBLE);
		}
		else
		{
			img.setVisibility(View.GONE);
		}
	}

	public void setTextColor(int textColor)
	{
		this.textColor = textColor;
	}

	public void setText(String text)
	{
		this.text = text;
	}

	@Override
	public int resolveLayoutResource()
	{
		return layoutResId;
	}

	@Override
	public void updateViews()
	{
		bindText(text);
		applyIcon(ResourceUtils.getResourceIdFromAttr(context, iconResId));
		applyTextColor(textColor);
	}

	@Override
	public boolean matchesFilter(String filter)
	{
		// Both filter and text must be non-null; the match is a case-insensitive substring test on
		// text only.
		filter = filter.toLowerCase();
		if (text.toLowerCase().contains(filter))
		{
			return true;
		}
		return false;
	}

	public void setIconResId(int iconResId)
	{
		this.iconResId = iconResId;
	}
}
