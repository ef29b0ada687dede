/*
 * Builds DynamicAction objects, either from a raw action type, action and parameter, or by copying
 * those three values out of an Actions, MenuItem or SubMenu source. Each method hands the three
 * values straight to the DynamicAction constructor, and the class itself cannot be instantiated.
 */
package app.action10;

import com.dorrebex.android.datatypes.ActionType;
import com.dorrebex.android.modules.common.Actions;
import com.dorrebex.android.modules.menu.MenuItem;
import com.dorrebex.android.modules.submenu.SubMenu;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

/**
 * This class is a dynamic actions factory. All methods are for instantiating DynamicAction class.
 */
public final class DynamicActionFactory {

    /**
     * The private constructor leaves the static methods as the only way to use the class.
     */
    private DynamicActionFactory() {
    }

    public static DynamicAction create(ActionType mActionType, String mAction, String mActionParameter) {
        return new DynamicAction(mActionType, mAction, mActionParameter);
    }

    public static DynamicAction fromActions(Actions actions) {
        ActionType mActionType = actions.getActionType();
        String mAction = actions.getAction();
        String mActionParameter = actions.getActionParameter();
        return new DynamicAction(mActionType, mAction, mActionParameter);
    }

    /**
     * For menu items, the action slot takes getActionParameter() and the parameter slot takes
     * getParameter(), whereas fromActions reads getAction() for the action slot.
     */
    public static DynamicAction fromMenuItem(MenuItem menuItem) {
        ActionType mActionType = menuItem.getActionType();
        String mAction = menuItem.getActionParameter();
        String mActionParameter = menuItem.getParameter();
        return new DynamicAction(mActionType, mAction, mActionParameter);
    }

    /**
     * SubMenu values are mapped the same way as in fromMenuItem.
     */
    public static DynamicAction fromSubMenu(SubMenu subMenu) {
        ActionType mActionType = subMenu.getActionType();
        String mAction = subMenu.getActionParameter();
        String mActionParameter = subMenu.getParameter();
        return new DynamicAction(mActionType, mAction, mActionParameter);
    }
}
