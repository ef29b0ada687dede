/*
 * Stateless action handled by ShowMapActionResolver. Both FACTORY, a DefaultResolverFactory, and
 * fromDynamicAction return a fresh instance and never read the DynamicAction.
 */
package app.invest.actions;

import app.action.Action2;
import app.action6.DynamicActionFactory;

import com.dorrebex.android.actions.DefaultResolver;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

@DefaultResolver(ShowMapActionResolver.class)
public class ShowMapAction implements Action2<Void> {
    public static final DynamicActionFactory<ShowMapAction> FACTORY = new DefaultResolverFactory(0);

    public static ShowMapAction fromDynamicAction(DynamicAction action) {
        return new ShowMapAction();
    }

}
