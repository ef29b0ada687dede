/*
 * Factory that turns a DynamicAction into an executable Action2 by delegating to
 * AskServerAction.create. Both constructors do nothing, and the int constructor ignores its
 * argument.
 */
package app.askserver;

import app.action6.DynamicActionFactory;
import app.action.Action2;

import eu.pelravex.android.finance.base.dynamicaction.ask.AskServerAction;
import eu.pelravex.android.finance.utils.actions.DynamicAction;

public final class AskServerActionHandler implements DynamicActionFactory {
    public AskServerActionHandler() {
    }

    @Override
    public final Action2 create(DynamicAction dynamicAction) {
        return AskServerAction.create(dynamicAction);
    }

    public AskServerActionHandler(int i) {
    }
}
