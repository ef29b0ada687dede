package app.action4;

import app.action.ActionCallback;
import app.action.ResultCallback;
import app.communication.response.ResponseResultFactory.ErrorResult;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory.SecurityCheckResult;
import app.window.ManagerHolder;

public class ConfirmAction extends ActionHandler<SecurityCheckResult, ProcessMode, ManagerHolder> {

    @Override
    public void initialize(ResultCallback<ProcessMode> callback,
                     ManagerHolder helper) {
        super.initialize(callback, helper);
        // Subscribed in initialize, before onSuccess can dispatch an ErrorResult, so the resulting
        // ProcessMode becomes this handler's result.
        helper.getManager().getActionProvider().forAction(ErrorResult.class)
                .setCallback(new ActionCallback<ErrorResult, ProcessMode>() {
                    @Override
                    public void onResult(ErrorResult errorResult, ProcessMode processMode) {
                        setResult(processMode);
                    }
                });
    }

    @Override
    public void onSuccess(SecurityCheckResult result) {
        // Reports the security check as an ErrorResult; the final result arrives through the
        // subscription made in initialize.
        getCommunication()
                .getActionProvider()
                .execute(new ErrorResult(result.getResponse(), result.getRequest()));
    }
}
