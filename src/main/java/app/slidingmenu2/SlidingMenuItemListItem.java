/*
 * Builds a menu row from a MenuEntry, with an icon and an upper-cased title. The constructor
 * resolves two drawables by name from the entry's icon id and combines them into one
 * StateListDrawable, which bindHolder sets on the image view.
 */
package app.slidingmenu2;

import app.listitem.BaseListItem;
import app.menu7.MenuEntry;
import app.invest2.AmountViewUtils;
import app.util3.ResourceUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import eu.pelravex.mobilebanking.invest.R;

public class SlidingMenuItemListItem extends BaseListItem
{
    public static final String ICON_PREFIX = "sliding_";
    public static final String SELECTED_ICON_PREFIX = "sliding_sel_";
    public Context context;
    public String title;
    public final StateListDrawable icon;

    public class SlidingMenuItemViewHolder
    {
        public ImageView iconView;
        public TextView titleView;

        public SlidingMenuItemViewHolder()
        {
            iconView = (ImageView)itemView.findViewById(R.id.slidingmenu_listview_icon_imageview);
            titleView = (TextView)itemView.findViewById(R.id.slidingmenu_listview_title_textview);
        }
    }

    public SlidingMenuItemListItem(Context aContext2, MenuEntry menuItem)
    {
        super(aContext2, menuItem);
        context = aContext2;
        title = menuItem.getName();
        // Names are plain concatenations: icon id "home" gives "sliding_home" and
        // "sliding_sel_home". A null drawable leaves its state out, and with both null the icon is
        // empty.
        String iconResourceName = ICON_PREFIX + menuItem.getIconId();
        String iconSelectedResourceName = SELECTED_ICON_PREFIX + menuItem.getIconId();
        Drawable mIcon = ResourceUtils.getDrawableByAttrName(context, iconResourceName);
        Drawable mIconSelected = ResourceUtils.getDrawableByAttrName(context, iconSelectedResourceName);
        icon = new StateListDrawable();
        // pressed state shows the selected icon, every other state the normal one
        if (mIconSelected != null)
            icon.addState(new int[]{android.R.attr.state_pressed}, mIconSelected);
        // Added after the pressed entry because StateListDrawable uses the first matching state
        // and the empty set matches every state; in the other order the pressed icon would never
        // show.
        if (mIcon != null)
            icon.addState(new int[0], mIcon);
    }

    @Override
    public int resolveLayoutResource()
    {
        return R.layout.slidingmenu_listview_item;
    }

    @Override
    public Object createTag()
    {
        return new SlidingMenuItemViewHolder();
    }

    @Override
    public void bindHolder(Object tag)
    {
        SlidingMenuItemViewHolder viewHolder = (SlidingMenuItemViewHolder)tag;
        viewHolder.iconView.setImageDrawable(icon);
        // toUpperCase without a locale uses the default locale; title must be non-null here.
        AmountViewUtils.setTextOrHide(viewHolder.titleView, title.toUpperCase());
    }

    /**
     * Always true, so item rows are never hidden by search text.
     */
    @Override
    public boolean matchesFilter(String aConstraint)
    {
        return true;
    }
}
