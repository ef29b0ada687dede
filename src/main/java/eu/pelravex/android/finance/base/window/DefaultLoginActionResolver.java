/*
 * Resolver for DictionaryLoginAction: execute casts the incoming action and hands it to
 * resolveLoginAction, which in this class throws an AppException on every call.
 */
package eu.pelravex.android.finance.base.window;

import app.action.dispatch.BaseActionResolver;
import app.action.Action2;
import app.error3.AppException;

public class DefaultLoginActionResolver extends BaseActionResolver {
    public void resolveLoginAction(Actions.DictionaryLoginAction action) {
        throw new AppException("Default LoginActionResolver not implemented");
    }

    @Override
    public void execute(Action2 action) {
        resolveLoginAction((Actions.DictionaryLoginAction) action);
    }
}
