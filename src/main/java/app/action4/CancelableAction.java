/*
 * Turns a UsageForbiddenResult into an ErrorResult action and adopts the ProcessMode that action
 * reports as its own result. The ErrorResult subscription is made in initialize, before onSuccess
 * can dispatch, so the answer has somewhere to arrive.
 */
package app.action4;

import app.action.ActionCallback;
import app.action.ResultCallback;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory.ErrorResult;
import app.communication.response.ResponseResultFactory.UsageForbiddenResult;
import app.window.ManagerHolder;

public class CancelableAction extends ActionHandler<UsageForbiddenResult, ProcessMode, ManagerHolder> {

    @Override
    public void initialize(ResultCallback<ProcessMode> callback,
                     ManagerHolder helper) {
        super.initialize(callback, helper);
        helper.getManager().getActionProvider().forAction(ErrorResult.class)
                .setCallback(new ActionCallback<ErrorResult, ProcessMode>() {
                    @Override
                    public void onResult(ErrorResult errorResult, ProcessMode processMode) {
                        setResult(processMode);
                    }
                });
    }

    @Override
    public void onSuccess(UsageForbiddenResult result) {
        // No setResult here; the result is set only when the ErrorResult callback fires.
        getCommunication()
                .getActionProvider()
                .execute(new ErrorResult(result.getResponse(), result.getRequest()));
    }
}
