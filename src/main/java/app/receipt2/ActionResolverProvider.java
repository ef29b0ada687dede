/*
 * Turns a DynamicAction into an Action2 by handing it to ApplicationsResolver.fromAction, which
 * builds a resolver with flags 0. The int constructor ignores its argument.
 */
package app.receipt2;

import app.action6.DynamicActionFactory;
import app.action.Action2;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

public final class ActionResolverProvider implements DynamicActionFactory {
    public ActionResolverProvider() {
    }

    @Override
    public final Action2 create(DynamicAction dynamicAction) {
        return ApplicationsResolver.fromAction(dynamicAction);
    }

    public ActionResolverProvider(int ignored) {
    }
}
