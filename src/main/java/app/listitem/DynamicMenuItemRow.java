/*
 * List row for a dynamic menu entry, with name, description and icon. The values are copied from
 * the MenuEntry when the row is built. updateViews writes the two texts and then loads an icon
 * found through DynamicIconMapper or, failing that, through a prefixed theme attribute.
 */
package app.listitem;

import app.dynamiclist.DynamicIconMapper;
import app.menu7.MenuEntry;
import app.util3.ResourceUtils;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.mobilebanking.R;

/**
 * List item bind to dynamic menu element.
 *
 */
public class DynamicMenuItemRow extends BaseListItem {

    /**
     * Same string as DynamicListViews.DYNAMIC_ICON_PREFIX; it is put in front of iconName for the
     * attribute lookup.
     */
    public static final String ICON_PREFIX = "ic_dynamic_list_";

    public MenuEntry menuItem;
    /**
     * Snapshots taken in the constructor; later changes to the MenuEntry do not reach the row.
     */
    public String name;
    public String description;
    public String iconName;

    public DynamicMenuItemRow(ActivityController host, MenuEntry dynamicMenuItem) {
        // The context comes from the controller's host, and the entry also becomes the base item's
        // value.
        super(host.getHost().getContext(), dynamicMenuItem);
        this.menuItem = dynamicMenuItem;
        this.name = dynamicMenuItem.getName();
        this.description = dynamicMenuItem.getDescription();
        this.iconName = dynamicMenuItem.getIconId();
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.pelravex_start_dialog_double_line_icon_text_list_item;
    }

    @Override
    public void updateViews() {
        // An empty name or description hides its TextView.
        DynamicListViews.setViewText(itemView, R.id.double_line_icon_text_list_item_text, name);
        DynamicListViews.setViewText(itemView, R.id.double_line_icon_text_list_item_desc, description);
        loadIcon();
    }

    @Override
    public boolean matchesFilter(String filter) {
        // Filtering looks at name and description only, not at the icon.
        return matchesAny(filter, name, description);
    }

    /**
     * The mapper takes precedence; the attribute lookup runs only for names it does not know.
     */
    public int getIconResId() {
        if (DynamicIconMapper.hasIcon(iconName)) {
            return DynamicIconMapper.getIcon(iconName);
        }
        else {
            return ResourceUtils.getAttrId(context, ICON_PREFIX+iconName);
        }
    }

    public void loadIcon() {
        final int iconId = getIconResId();
        // Only -1 is skipped; 0 is passed on to setIconFromAttr, which hides the image.
        if (iconId != -1) {
            serviceBinding.setIconFromAttr(iconId, itemView, R.id.double_line_icon_text_list_item_img);
        }
    }

}
