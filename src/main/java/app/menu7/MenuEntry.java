/*
 * Adapts the platform's MenuItem and SubMenu objects to the DynamicMenuItem interface, so both can
 * be handled as one kind of menu entry. The static factories pick the matching subclass, which
 * reads every value from the wrapped item. The concrete accessors getWindowId, getAddress,
 * getParameter and getInformationId only return the result of an abstract accessor under a name
 * that suits its use. isAvailableFor asks the wrapped item for permission.
 */
package app.menu7;

import com.dorrebex.android.modules.common.Capability;
import com.dorrebex.android.modules.menu.MenuItem;
import com.dorrebex.android.modules.submenu.SubMenu;

import eu.pelravex.mobilebanking.data.LogicObject;
import eu.pelravex.mobilebanking.logic.common.DynamicMenuItemActionType;

import app.menu6.DynamicMenuItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class MenuEntry<MENU_ITEM extends LogicObject> implements DynamicMenuItem, Serializable {
    /**
     * The wrapped menu object that all accessors read from.
     */
    public MENU_ITEM item;

    public MenuEntry(MENU_ITEM item) {
        this.item = item;
    }

    /**
     * Chooses the subclass by runtime type. Any other object, including null, yields null.
     */
    public static MenuEntry wrap(Object obj) {
        if (obj instanceof MenuItem) {
            return new MenuItemEntry((MenuItem) obj);
        }
        if (obj instanceof SubMenu) {
            return new SubMenuEntry((SubMenu) obj);
        }
        return null;
    }

    /**
     * Elements are wrapped in order and unmatched ones become null entries, so the result keeps
     * the input's size and order. A null list throws NullPointerException.
     */
    public static List<MenuEntry> wrapAll(List list) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            arrayList.add(wrap(obj));
        }
        return arrayList;
    }

    @Override
    public abstract DynamicMenuItemActionType getActionType();

    public abstract String getDescription();

    @Override
    public abstract String getActionParameter();

    @Override
    public abstract String getIcon();

    public abstract String getIconId();

    public MENU_ITEM getItem() {
        return this.item;
    }

    @Override
    public abstract String getLabel();

    public abstract String getName();

    @Override
    public abstract int getPosition();

    public abstract String getShortName();

    /**
     * The action parameter: the window id for window actions.
     */
    public String getWindowId() {
        return getActionParameter();
    }

    /**
     * The action parameter: the phone number, address or profile id for the other actions.
     */
    public String getAddress() {
        return getActionParameter();
    }

    /**
     * The entry's parameter, passed to the opened window (getIcon returns the same value).
     */
    public String getParameter() {
        return getIcon();
    }

    /**
     * The position-info id, passed to the opened window as its information id.
     */
    public String getInformationId() {
        return getLabel();
    }

    @Override
    public boolean isAvailableFor(Capability positionOfCapability) {
        // Passes the capability's enum ordinal, so the permission check depends on the declaration
        // order of the Capability constants.
        return getItem().isPermitted(positionOfCapability.ordinal());
    }

    public static MenuEntry<MenuItem> wrapMenuItem(MenuItem menuItem) {
        return new MenuItemEntry(menuItem);
    }

    public static MenuEntry<SubMenu> wrapSubMenu(SubMenu subMenu) {
        return new SubMenuEntry(subMenu);
    }
}
