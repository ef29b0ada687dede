/*
 * Exposes a SubMenu through the MenuEntry accessors, reading every value from the submenu's own
 * getters.
 */
package app.menu7;

import com.dorrebex.android.modules.submenu.SubMenu;

import eu.pelravex.mobilebanking.logic.common.DynamicMenuItemActionType;

public class SubMenuEntry extends MenuEntry<SubMenu> {
    public SubMenuEntry(SubMenu subMenu) {
        super(subMenu);
    }

    @Override // app.menu6.DynamicMenuItem
    public DynamicMenuItemActionType getActionType() {
        // Converts by ordinal position. For example, the submenu's ordinal 1 becomes values()[1].
        // An ordinal past the end of this enum throws ArrayIndexOutOfBoundsException.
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
        // Returns the submenu's parameter, not its icon id, which getIconId exposes.
        return getItem().getParameter();
    }

    @Override // app.menu7.MenuEntry
    public String getIconId() {
        return getItem().getIconID();
    }

    @Override // app.menu6.DynamicMenuItem
    public String getLabel() {
        // The label is the submenu's position-info id.
        return getItem().getPositionInfoID();
    }

    @Override // app.menu7.MenuEntry
    public String getName() {
        return getItem().getName();
    }

    @Override // app.menu6.DynamicMenuItem
    public int getPosition() {
        // Position is the action type's ordinal, so submenus sharing an action type report the
        // same position.
        return getItem().getActionType().ordinal();
    }

    @Override // app.menu7.MenuEntry
    public String getShortName() {
        return getItem().getShortName();
    }
}
