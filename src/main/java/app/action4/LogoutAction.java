package app.action4;

import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory.ErrorResult;
import app.window.ManagerHolder;

import eu.pelravex.android.finance.utils.KillApplicationAction;

/**
 * Dispatches a {@link KillApplicationAction} and finishes with a result that is not processed further.
 */
public class LogoutAction extends ActionHandler<ErrorResult, ProcessMode, ManagerHolder> {
    @Override
    public void onSuccess(ErrorResult errorResult) {
        // The kill action is dispatched first, so it has already been sent when the callback
        // receives ProcessMode(false).
        getActionProvider2().execute(new KillApplicationAction());
        setResult(new ProcessMode(false));
    }
}
