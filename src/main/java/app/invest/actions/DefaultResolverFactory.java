/*
 * Implements DynamicActionFactory by returning a new ShowMapAction on each create call, whatever
 * DynamicAction it is given.
 */
package app.invest.actions;

import app.action.Action2;
import app.action6.DynamicActionFactory;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

public final class DefaultResolverFactory implements DynamicActionFactory {
    public DefaultResolverFactory() {
    }

    @Override
    public final Action2 create(DynamicAction dynamicAction) {
        return new ShowMapAction();
    }

    public DefaultResolverFactory(int i) {
    }
}
