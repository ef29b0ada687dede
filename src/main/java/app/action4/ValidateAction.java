/*
 * Finishes an OkResult with a default ProcessMode after ActionHandler's header check; the OkResult
 * itself is not read.
 */
package app.action4;

import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory.OkResult;
import app.window.CallbackHolder;

public class ValidateAction extends ActionHandler<OkResult, ProcessMode, CallbackHolder> {

    @Override
    public void onSuccess(OkResult okResult) {
        setResult(new ProcessMode());
    }
}
