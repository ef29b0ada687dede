/*
 * Section divider with a left text and an optional right text. Setters store values, and
 * updateViews pushes the texts and the right view's visibility onto itemView. The three-argument
 * constructor can swap the layout per instance, and the row passes any filter.
 */
package app.listitem;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.pelravex.mobilebanking.R;

public class DividerListItem extends BaseListItem {

    public static final int layoutId = R.layout.pelravex_divider_list_item;

    /**
     * Defaults to View.GONE, so the right text stays hidden unless setRightVisibility is called
     * with View.VISIBLE.
     */
    public int rightVisibility = View.GONE;
    public int layoutResId;

    public DividerListItem(Context aContext, Object aValue, int aLayoutID) {

        super(aContext, aValue);
        // The layout given here must contain both sh_pelravex_divider_list_item_text ids.
        layoutResId = aLayoutID;
    }

    public DividerListItem(Context aContext, Object value) {

        super(aContext, value);
        // Falls back to the shared default layout.
        layoutResId = layoutId;
    }

    public CharSequence leftText;
    public CharSequence rightText;

    public void setRightVisibility(int aVisiblity) {

        rightVisibility = aVisiblity;
    }

    public void setLeftText(CharSequence aText) {

        leftText = aText;
    }

    public void applyLeftText(CharSequence aText) {

        TextView textView = (TextView) itemView.findViewById(R.id.sh_pelravex_divider_list_item_text);
        textView.setText(aText);
    }

    @Override
    public int resolveLayoutResource() {

        return layoutResId;
    }

    @Override
    public void updateViews() {

        // Visibility is applied after the text, so a right text set without changing
        // rightVisibility is written but not shown.
        applyLeftText(leftText);
        applyRightText(rightText);
        applyRightVisibility(rightVisibility);

    }

    public void setRightText(CharSequence aText) {

        rightText = aText;
    }

    public final void applyRightText(CharSequence aRightText) {

        TextView textView = (TextView) this.itemView.findViewById(R.id.sh_pelravex_divider_list_item_text_right);
        textView.setText(aRightText);
    }

    public final void applyRightVisibility(int aVisiblity) {

        final TextView textView = (TextView) this.itemView.findViewById(R.id.sh_pelravex_divider_list_item_text_right);
        textView.setVisibility(aVisiblity);
    }

    /**
     * Always true: dividers are never filtered out.
     */
    @Override
    public boolean matchesFilter(String constraint) {

        return true;
    }

}
