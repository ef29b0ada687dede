/*
 * Exposes a MenuItem through the MenuEntry accessors, mapping each value from the item's own
 * getters.
 */
package app.menu7;

import com.dorrebex.android.modules.menu.MenuItem;

import eu.pelravex.mobilebanking.logic.common.DynamicMenuItemActionType;

public class MenuItemEntry extends MenuEntry<MenuItem> {
    public MenuItemEntry(MenuItem menuItem) {
        super(menuItem);
    }

    @Override // app.menu6.DynamicMenuItem
    public DynamicMenuItemActionType getActionType() {
        // Maps the action type by ordinal. For example, ordinal 2 in the item's enum becomes
        // values()[2] here. An ordinal past the end of this enum throws
        // ArrayIndexOutOfBoundsException.
        return DynamicMenuItemActionType.values()[getItem().getActionType().ordinal()];
    }

    @Override // app.menu7.MenuEntry
    public String getDescription() {
        return getItem().getDescription();
    }

    @Override // app.menu6.DynamicMenuItem
    public String getActionParameter() {
        return getItem().getActionParameter();
    }

    @Override // app.menu6.DynamicMenuItem
    public String getIcon() {
        // Returns the item's parameter, not its icon id, which getIconId exposes.
        return getItem().getParameter();
    }

    @Override // app.menu7.MenuEntry
    public String getIconId() {
        return getItem().getIconID();
    }

    @Override // app.menu6.DynamicMenuItem
    public String getLabel() {
        // The label is the item's position-info id.
        return getItem().getPositionInfoID();
    }

    @Override // app.menu7.MenuEntry
    public String getName() {
        return getItem().getName();
    }

    @Override // app.menu6.DynamicMenuItem
    public int getPosition() {
        // Position is the action type's ordinal, so items with the same action type report the
        // same position.
        return getItem().getActionType().ordinal();
    }

    @Override // app.menu7.MenuEntry
    public String getShortName() {
        return getItem().getShortName();
    }
}
