/*
 * Single-text row: setText stores the string, and updateViews writes it into the layout's one text
 * view whenever the row is created or rebound.
 */
package app.listitem;

import android.content.Context;
import android.widget.TextView;

import eu.pelravex.mobilebanking.R;

public class SimpleListItem extends BaseListItem
{
	public static int layoutResId = R.layout.pelravex_simple_list_item;

	public String text;

	public SimpleListItem(Context context, Object value)
	{
		super(context, value);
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
	}

	@Override
	public boolean matchesFilter(String filter)
	{
		// Never matches any filter string.
		return false;
	}

	public final void bindText(String text)
	{
		((TextView) itemView.findViewById(R.id.pelravex_simple_list_item_text)).setText(text);
	}

	public void setText(String text)
	{
		this.text = text;
	}
}
