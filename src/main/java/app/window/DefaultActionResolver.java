/*
 * An action type with no state of its own, whose @DefaultResolver annotation names
 * GenericLogoutActionResolver. FACTORY builds a new instance for every DynamicAction and never
 * reads the DynamicAction's contents.
 */
package app.window;

import app.action.Action2;
import app.action6.DynamicActionFactory;
import app.logout.GenericLogoutActionResolver;

import com.dorrebex.android.actions.DefaultResolver;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

@DefaultResolver(GenericLogoutActionResolver.class)
public class DefaultActionResolver implements Action2<Void> {
    public static final DynamicActionFactory<DefaultActionResolver> FACTORY = new DynamicActionFactory<DefaultActionResolver>() {
        @Override
        public DefaultActionResolver create(DynamicAction dynamicAction) {
            return new DefaultActionResolver();
        }
    };
}
