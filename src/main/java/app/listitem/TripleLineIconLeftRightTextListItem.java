/*
 * Row with an icon, three texts on the top line, a middle line and a bottom line. The constructor
 * flag chooses between a normal and a big-icon layout. Setters only store values, and updateViews
 * copies them into the views. It hides any text view whose string is null or empty, and hides the
 * icon when its attribute resolves to 0. Colors use -1 as "not set"; the top-center and top-right
 * views then fall back to a color read from the view itself. matchesFilter searches all five texts
 * case-insensitively.
 */
package app.listitem;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util3.ResourceUtils;
import eu.pelravex.mobilebanking.R;

@Deprecated
public class TripleLineIconLeftRightTextListItem extends BaseListItem
{
	public static final int layoutResId;

	public static final int bigIconLayoutResId;

	public boolean bigIcon;

	public String topLeftText;

	public int iconAttrId;

	public String topCenterText;

	public String topRightText;

	public String middleText;

	public String bottomText;

	/**
	 * -1, set in the constructor, means no limit on the bottom line.
	 */
	public int bottomMaxLines;

	public int visibility;

	/**
	 * -1 means use the top-center view's own color, cached in defaultCenterColor.
	 */
	public int centerTextColor;

	public int defaultCenterColor;

	/**
	 * -1 until the first bind, when applyRightColor replaces it with the top-right view's color;
	 * after that it holds that cached color.
	 */
	public int rightTextColor;

	static
	{
		layoutResId = R.layout.pelravex_triple_line_icon_left_and_right_text_list_item;
		bigIconLayoutResId = R.layout.pelravex_triple_line_icon_left_and_right_text_list_item_big_icon;
	}

	public TripleLineIconLeftRightTextListItem(Context context, Object value, boolean bigIcon)
	{
		super(context, value);
		// -1 marks the line count and each color as unset; the apply methods test for exactly this
		// value.
		bottomMaxLines = -1;
		centerTextColor = -1;
		defaultCenterColor = -1;
		rightTextColor = -1;
		this.bigIcon = bigIcon;
	}

	private void bindTopLeft(String text)
	{
		bindTextView(text, (TextView) itemView.findViewById(R.id.triple_line_icon_text_list_item_topline_left));
	}

	private void bindTopRight(String text)
	{
		bindTextView(text, (TextView) itemView.findViewById(R.id.triple_line_icon_text_list_item_topline_right));
	}

	private void bindIcon(int iconAttrId)
	{
		ImageView iconImageView = (ImageView) itemView.findViewById(R.id.triple_line_icon_text_list_item_img);
		int iconResId = ResourceUtils.getResourceIdFromAttr(context, iconAttrId);
		// A resolved id of 0 means the attribute gave no drawable, so the view is hidden rather
		// than left showing an earlier image.
		if (iconResId != 0)
		{
			iconImageView.setImageResource(iconResId);
			iconImageView.setVisibility(View.VISIBLE);
		}
		else
		{
			iconImageView.setVisibility(View.GONE);
		}
	}

	private void bindTextView(String text, TextView textView)
	{
		// Null and empty strings both hide the view, so the line collapses instead of leaving a
		// blank gap.
		if (text == null || text.length() == 0)
		{
			textView.setVisibility(View.GONE);
		}
		else
		{
			textView.setVisibility(View.VISIBLE);
			textView.setText(text);
		}
	}

	public final void limitBottomLines(int bottomMaxLines2)
	{
		// Any value other than -1 caps the bottom line at one line; -1 leaves the layout's own
		// setting.
		if (bottomMaxLines2 != -1)
		{
			((TextView) itemView.findViewById(R.id.triple_line_icon_text_list_item_bottomline)).setMaxLines(1);
		}
	}

	public void setBottomText(String text)
	{
		bottomText = text;
	}

	public final void bindBottomText(String text)
	{
		bindTextView(text, (TextView) itemView.findViewById(R.id.triple_line_icon_text_list_item_bottomline));
	}

	public final void setBottomVisibility(int visibility)
	{
		itemView.findViewById(R.id.triple_line_icon_text_list_item_bottomline).setVisibility(visibility);
	}

	public void setMiddleText(String text)
	{
		middleText = text;
	}

	public final void bindMiddleText(String text)
	{
		bindTextView(text, (TextView) itemView.findViewById(R.id.triple_line_icon_text_list_item_middleline));
	}

	public void setTopCenterText(String text)
	{
		topCenterText = text;
	}

	public final void bindTopCenter(String text)
	{
		bindTextView(text, (TextView) itemView.findViewById(R.id.triple_line_icon_text_list_item_topline_center));
	}

	public void setTopLeftText(String topLeftText)
	{
		this.topLeftText = topLeftText;
	}

	public void setRightColor(int rightTextColor)
	{
		this.rightTextColor = rightTextColor;
	}

	public void setTopRightText(String topRightText)
	{
		this.topRightText = topRightText;
	}

	public void setIconAttrId(int iconAttrId)
	{
		this.iconAttrId = iconAttrId;
	}

	public void setCenterColor(int centerTextColor)
	{
		this.centerTextColor = centerTextColor;
	}

	public void setBottomMaxLines(int bottomMaxLines)
	{
		this.bottomMaxLines = bottomMaxLines;
	}

	public final void applyCenterColor(int centerTextColor)
	{
		TextView topCenter = (TextView) itemView.findViewById(R.id.triple_line_icon_text_list_item_topline_center);
		// Captured once per item from the first view it binds; later -1 requests reuse that color
		// rather than whatever the view currently shows.
		if (defaultCenterColor == -1)
		{
			defaultCenterColor = topCenter.getCurrentTextColor();
		}
		topCenter.setTextColor((centerTextColor == -1) ? defaultCenterColor : centerTextColor);
	}

	public final void applyRightColor(int rightTextColor)
	{
		TextView topRight = (TextView) itemView.findViewById(R.id.triple_line_icon_text_list_item_topline_right);
		// Caches the view's color in the field itself, replacing the -1 marker. Example: with no
		// color set, the first bind reads the view's color C and applies it; the next bind passes
		// C, which is not -1, so C is applied directly.
		if (this.rightTextColor == -1)
		{
			this.rightTextColor = topRight.getCurrentTextColor();
		}
		topRight.setTextColor((rightTextColor == -1) ? this.rightTextColor : rightTextColor);
	}

	@Override
	public int resolveLayoutResource()
	{
		return bigIcon ? bigIconLayoutResId : layoutResId;
	}

	@Override
	public void updateViews()
	{
		bindTopLeft(topLeftText);
		bindTopCenter(topCenterText);
		bindTopRight(topRightText);
		bindMiddleText(middleText);
		bindBottomText(bottomText);
		setVisibility(visibility);
		limitBottomLines(bottomMaxLines);
		applyCenterColor(centerTextColor);
		applyRightColor(rightTextColor);
		bindIcon(iconAttrId);
	}

	public int currentLayoutResource()
	{
		return resolveLayoutResource();
	}

	@Override
	public boolean matchesFilter(String constraint)
	{
		constraint = constraint.toLowerCase();
		if (topLeftText != null && topLeftText.toLowerCase().contains(constraint))
		{
			return true;
		}
		if (topCenterText != null && topCenterText.toLowerCase().contains(constraint))
		{
			return true;
		}
		if (topRightText != null && topRightText.toLowerCase().contains(constraint))
		{
			return true;
		}
		if (middleText != null && middleText.toLowerCase().contains(constraint))
		{
			return true;
		}
		if (bottomText != null && bottomText.toLowerCase().contains(constraint))
		{
			return true;
		}
		return false;
	}

	public void setVisibility(int visibility)
	{
		this.visibility = visibility;
	}
}
