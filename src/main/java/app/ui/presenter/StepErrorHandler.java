/*
 * Handles an AuthResult by delivering a new ProcessMode and then asking the action helper to
 * select the content fragment. The result itself is not read.
 */
package app.ui.presenter;

import app.action4.ActionHandler;
import app.authorization4.AuthorizationFragment;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory;

public class StepErrorHandler extends ActionHandler<ResponseResultFactory.AuthResult, ProcessMode, AuthorizationFragment> {

    @Override
    public void onSuccess(ResponseResultFactory.AuthResult result) {
        deliverResult(new ProcessMode());
        getActionHelper().selectContentFragment();
    }
}
