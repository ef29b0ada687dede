/*
 * Menu tile whose icon and background are looked up by a resource name built from the menu entry's
 * icon id, and whose title is the entry name in upper case. Clicks go through ActionTile's
 * handling, with the entry as the action caller.
 */
package app.tiles;

import app.action.visitor.ActionVisitor;
import app.menu.MenuActionHandler;
import app.menu6.DynamicMenuItem;
import app.menu7.MenuEntry;
import app.action.ActionProvider2;
import app.util3.ResourceUtils;

import android.content.Context;

import eu.pelravex.mobilebanking.R;

public class AccountTile extends ActionTile<DynamicMenuItem> {

    public MenuEntry tileItem;

    public AccountTile(MenuEntry item, MenuActionHandler<ActionVisitor<DynamicMenuItem>, DynamicMenuItem, ActionProvider2> actionManager,
                       ActionVisitor<DynamicMenuItem> actionVisitor) {
        super(item, actionManager, actionVisitor);
        // Keeps the entry typed as MenuEntry; it is the same object the superclass stores as
        // actionCaller.
        this.tileItem = item;

    }

    /**
     * Buduje nazwę zasobu ikony lub tla na podstawie nazwy ikony lub tla z menu po backendzie oraz prefixu.
     */
    public static String buildIconName(String icName, String type) {
        // tile_prefix_iconNameFromMenu
        return new StringBuffer("tile_")
                .append(type)
                .append("_")
                .append(icName.toLowerCase()).toString();
    }

    @Override
    public int getBackgroundResource(Context context) {
        int bg = ResourceUtils.getResourceIdByAttrName(context, buildIconName(tileItem.getIconId(), "background"));
        // A lookup result of 0 means no resource of that name exists, so the theme's base tile
        // background is used instead.
        if (bg == 0) {
            bg = ResourceUtils.getResourceIdFromAttr(context, R.attr.base_tile_background);
        }
        return bg;
    }

    @Override
    public int getIconResource(Context context) {
        // Example: an icon id of "Transfer" gives the name "tile_ic_transfer". There is no
        // fallback here, so a missing resource returns 0 and createView leaves the icon as
        // inflated.
        return ResourceUtils.getResourceIdByAttrName(context, buildIconName(tileItem.getIconId(), "ic"));
    }

    @Override
    public CharSequence getTitle(Context context) {
        return getTileItem().getName().toUpperCase();
    }

    public MenuEntry getTileItem() {
        return tileItem;
    }
}
