/*
 * Builds an options menu from a list of additional actions. Each action of type MENU becomes a
 * plain menu item whose click runs a callback that the resolver derives from the action's type,
 * action and parameter. Each action of type HELP becomes a help entry through HelpMenu, and
 * actions of any other type are skipped. The list is read afresh on every onCreateMenu call, so
 * setActions must run before the menu is built for its items to appear.
 */
package app.actions3;

import app.action.Action2;
import app.action5.DynamicActionResolver;
import app.help.HelpMenu;
import app.menu3.OptionsMenuProvider;
import app.menu9.ActionMenuHelper;
import app.window.WindowHelper;

import android.view.Menu;
import android.view.MenuInflater;

import com.dorrebex.android.modules.additionalaction.AdditionalAction;
import com.dorrebex.android.modules.additionalaction.AdditionalActionType;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

import java.util.ArrayList;
import java.util.List;

public class ActionMenuBuilder implements OptionsMenuProvider {

    /**
     * Starts empty, so a menu built before setActions gets no action items.
     */
    public List<AdditionalAction> actions = new ArrayList<>();

    public WindowHelper windowHelper;

    public DynamicActionResolver dynamicActionResolver;

    public ActionMenuBuilder(WindowHelper windowHelper, DynamicActionResolver dynamicActionResolver) {
        this.windowHelper = windowHelper;
        this.dynamicActionResolver = dynamicActionResolver;
    }

    public void addActionItem(Menu menu, AdditionalAction action) {
        HelpMenu.addHelpItem(menu, action.getActionLabel(), action.getParameter(), windowHelper);
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater inflater) {
        for (AdditionalAction action : actions) {
            AdditionalActionType operationType = action.getOperationType();
            if (operationType == AdditionalActionType.MENU) {
                DynamicAction dynamicAction = new DynamicAction(action.getActionType(), action.getAction(),
                        action.getParameter());
                // The callback is resolved once per menu build and bound into the click listener,
                // so a later change to the resolver only shows after the menu is rebuilt.
                Action2 callback = dynamicActionResolver.resolve(dynamicAction);
                menu.add(action.getActionLabel()).setOnMenuItemClickListener(ActionMenuHelper.createClickListener(windowHelper, callback));
            } else if (operationType == AdditionalActionType.HELP) {
                addActionItem(menu, action);
            }
        }
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to that list show up the
     * next time onCreateMenu runs.
     */
    public void setActions(List<AdditionalAction> actions) {
        this.actions = actions;
    }
}
