/*
 * Row with an optional icon, a main text and two description lines, all held as CharSequence so
 * styled text can be shown. updateViews writes the stored values on each create or rebind. The
 * second description and the icon are hidden when unset, while the main text and first description
 * are always set as given.
 */
package app.listitem;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import eu.pelravex.mobilebanking.R;

@Deprecated
public class TripleLineIconTextListItem extends BaseListItem
{
	public static int layoutResId = R.layout.pelravex_triple_line_icon_text_list_item;

	/**
	 * A plain drawable id, applied directly without attribute resolution; 0 hides the icon.
	 */
	public int iconResId;

	public CharSequence text;

	public CharSequence desc1Text;

	public CharSequence desc2Text;

	public TripleLineIconTextListItem(Context context, Object value)
	{
		super(context, value);
	}

	private void bindIcon(int iconResId)
	{
		ImageView img = (ImageView) itemView.findViewById(R.id.triple_line_icon_text_list_item_img);
		if (iconResId != 0)
		{
			img.setImageResource(iconResId);
			img.setVisibility(View.VISIBLE);
		}
		else
		{
			img.setVisibility(View.GONE);
		}
	}

	private void bindText(CharSequence text)
	{
		((TextView) itemView.findViewById(R.id.triple_line_icon_text_list_item_text)).setText(text);
	}

	public final void bindDesc1(CharSequence desc1Text)
	{
		((TextView) itemView.findViewById(R.id.triple_line_icon_text_list_item_desc1)).setText(desc1Text);
	}

	public final void bindDesc2(CharSequence desc2Text)
	{
		TextView desc2 = (TextView) itemView.findViewById(R.id.triple_line_icon_text_list_item_desc2);
		// Only null hides the line; an empty sequence stays visible with no text.
		if (desc2Text != null)
		{
			desc2.setText(desc2Text);
			desc2.setVisibility(View.VISIBLE);
		}
		else
		{
			desc2.setVisibility(View.GONE);
		}
	}

	public void setIconResId(int iconResId)
	{
		this.iconResId = iconResId;
	}

	public void setText(CharSequence text)
	{
		this.text = text;
	}

	public void setDesc1Text(CharSequence desc1Text)
	{
		this.desc1Text = desc1Text;
	}

	public void setDesc2Text(CharSequence desc2Text)
	{
		this.desc2Text = desc2Text;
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
		bindDesc1(desc1Text);
		bindDesc2(desc2Text);
		bindIcon(iconResId);
	}

	@Override
	public boolean matchesFilter(String filter)
	{
		// text and desc1Text are converted without a null check, so both must be set before
		// filtering; desc2Text is skipped when null. Matching is a case-insensitive substring
		// test.
		filter = filter.toLowerCase();
		String description = text.toString().toLowerCase();
		String bicCode = desc1Text.toString().toLowerCase();
		if (description.contains(filter) || bicCode.contains(filter) || (desc2Text != null && desc2Text.toString().toLowerCase().contains(filter)))
		{
			return true;
		}
		return false;
	}
}
