/*
 * Static converters that build a DynamicAction from an Actions, MenuItem or SubMenu value.
 */
package app.menu.actions;

import com.dorrebex.android.modules.common.Actions;
import com.dorrebex.android.modules.menu.MenuItem;
import com.dorrebex.android.modules.submenu.SubMenu;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

import org.jetbrains.annotations.NotNull;

public final class DynamicActionsKt {

    @NotNull
    public static final <T extends Actions> DynamicAction fromActions(@NotNull T t) {
        return new DynamicAction(t.getActionType(), t.getAction(), t.getActionParameter());
    }

    @NotNull
    public static final <T extends MenuItem> DynamicAction fromMenuItem(@NotNull T t) {
        // Here the second slot gets getActionParameter and the third getParameter, whereas
        // fromActions passes getAction and getActionParameter there.
        return new DynamicAction(t.getActionType(), t.getActionParameter(), t.getParameter());
    }

    @NotNull
    public static final <T extends SubMenu> DynamicAction fromSubMenu(@NotNull T t) {
        return new DynamicAction(t.getActionType(), t.getActionParameter(), t.getParameter());
    }
}
