/*
 * Turns a menu item into a DynamicAction, resolves it through the injected resolver and hands the
 * result to the provider's execute. If any of those steps throws, the item's own action type runs
 * it with the visitor instead. A null item does nothing.
 */
package app.actions2;

import app.action.visitor.ActionVisitor;
import app.action5.DynamicActionResolver;
import app.action.Action2;
import app.action.ActionProvider2;
import app.menu.MenuActionHandler;
import app.menu6.DynamicMenuItem;

import com.dorrebex.android.datatypes.ActionType;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

public class ActionCallerDispatcher implements MenuActionHandler<ActionVisitor<DynamicMenuItem>, DynamicMenuItem, ActionProvider2> {
    public DynamicActionResolver resolver;

    public ActionCallerDispatcher(DynamicActionResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public void accept(ActionVisitor<DynamicMenuItem> visitor, DynamicMenuItem action, ActionProvider2 actionQueue) {
        if (action != null) {
            try {
                // Picks the ActionType constant at the same ordinal position as the item's action
                // type, so the two enums must keep their constants in the same order.
                ActionType actionType = ActionType.values()[action.getActionType().ordinal()];
                DynamicAction dynamicAction = new DynamicAction(actionType,action.getActionParameter(),action.getIcon());
                Action2 resolvedActionCaller = resolver.resolve(dynamicAction);
                actionQueue.execute(resolvedActionCaller);
                return;
            } catch (Exception ex) {
                action.getActionType().execute(visitor, action);
            }
        }

    }
}
