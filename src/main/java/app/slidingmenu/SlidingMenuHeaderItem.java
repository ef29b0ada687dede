/*
 * A divider-style list row for the sliding menu that differs from DividerListItem only in using
 * the sliding-menu header layout.
 */
package app.slidingmenu;

import app.listitem.DividerListItem;

import android.content.Context;

import eu.pelravex.mobilebanking.R;

public class SlidingMenuHeaderItem extends DividerListItem {

    public SlidingMenuHeaderItem(Context context, Object item) {
        super(context, item);
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.sliding_menu_header_list_item;
    }

}
