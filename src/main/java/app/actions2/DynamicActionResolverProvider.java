/*
 * Builds a DynamicActionResolver and registers one factory for each pair of action type and
 * parameter key. Each get call creates and fills a new resolver, so callers never share one.
 * OPEN_WINDOW keys are strings, which is why the numeric keys are registered in their text form.
 * CALL is registered under the resolver's defaultKey rather than a specific parameter.
 */
package app.actions2;

import app.action5.DynamicActionResolver;
import app.action.Action2;
import app.invest.actions.ShowMapAction;
import app.phonecall.PhoneCallAction;
import app.bellevex.QrPaymentAction;
import app.bellevex.BelleVexAction;
import app.receipt2.AllReceiptResolver;
import app.receipt2.ApplicationsResolver;
import app.transactiondetails.TransactionDetailsRequest;

import com.dorrebex.android.datatypes.ActionType;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

import javax.inject.Provider;

public class DynamicActionResolverProvider implements Provider<DynamicActionResolver> {

    @Override
    public DynamicActionResolver get() {
        DynamicActionResolver resolver = new DynamicActionResolver();
        resolver.register(ActionType.OPEN_WINDOW, "-111", ShowMapAction.FACTORY);
        resolver.register(ActionType.CALL, DynamicActionResolver.defaultKey, PhoneCallAction.FACTORY);
        resolver.register(ActionType.OPEN_WINDOW, "221", BelleVexAction.factory);
        // Integer.toString yields the same text key as writing the digits as a string literal.
        resolver.register(ActionType.OPEN_WINDOW, Integer.toString(7204), QrPaymentAction.factory);
        resolver.register(ActionType.OPEN_WINDOW, "455", new DefaultActionProvider(0));
        resolver.register(ActionType.OPEN_WINDOW, "444", ApplicationsResolver.getActionResolverFactory());
        resolver.register(ActionType.OPEN_WINDOW, Integer.toString(519), TransactionDetailsRequest.getFactory());

        return resolver;
    }

    /**
     * Returns a new AllReceiptResolver whatever the action is; get does not call it.
     */
    public static Action2 createActionCaller(DynamicAction action) {
        return new AllReceiptResolver();
    }
}
