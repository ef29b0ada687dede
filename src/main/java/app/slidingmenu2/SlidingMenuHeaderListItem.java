/*
 * Shows a sliding menu header row with a single text, the display name given to the constructor,
 * in its own layout.
 */
package app.slidingmenu2;

import app.listitem.BaseListItem;
import app.invest2.AmountViewUtils;

import android.content.Context;
import android.widget.TextView;

import eu.pelravex.mobilebanking.invest.R;

public class SlidingMenuHeaderListItem extends BaseListItem
{
    public String headerText;

    /**
     * Inner class reading the enclosing item's itemView, so it must be created after that view
     * exists.
     */
    public class SlidingMenuHeaderViewHolder
    {
        public TextView headerTextView;

        public SlidingMenuHeaderViewHolder()
        {
            headerTextView = (TextView)itemView.findViewById(R.id.header_item_text);
        }
    }

    public SlidingMenuHeaderListItem(Context context, String displayName)
    {
        super(context, displayName);
        headerText = displayName;
    }

    @Override
    public int resolveLayoutResource()
    {
        return R.layout.invest_sliding_menu_header_list_item;
    }

    @Override
    public Object createTag()
    {
        return new SlidingMenuHeaderViewHolder();
    }

    @Override
    public void bindHolder(Object tag)
    {
        SlidingMenuHeaderViewHolder viewHolder = (SlidingMenuHeaderViewHolder)tag;
        AmountViewUtils.setTextOrHide(viewHolder.headerTextView, headerText);
    }

    /**
     * Always true, so headers stay in the list whatever search text is entered.
     */
    @Override
    public boolean matchesFilter(String aConstraint)
    {
        return true;
    }
}
