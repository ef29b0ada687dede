/*
 * Declares a three-argument callback that handles a dynamic menu item with a visitor, the item and
 * an action provider, and may throw.
 */
package app.menu;

import app.action.ActionProvider;
import app.action.visitor.ActionVisitor;
import app.menu6.DynamicMenuItem;

public interface MenuActionHandler<ACTION_VISITOR extends ActionVisitor<DynamicMenuItem>, ACTION_CALLER extends DynamicMenuItem, ACTION_PROVIDER extends ActionProvider> {
    void accept(ACTION_VISITOR action_visitor, ACTION_CALLER action_caller, ACTION_PROVIDER action_provider) throws Exception;
}
