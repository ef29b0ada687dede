/*
 * Handles an OkResult by delivering a new ProcessMode and then setting Activity.RESULT_OK as the
 * result code through the action helper. The result itself is not read.
 */
package app.ui.presenter;

import android.app.Activity;

import app.action4.ActionHandler;
import app.authorization4.AuthorizationFragment;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory;

public class StepResultHandler extends ActionHandler<ResponseResultFactory.OkResult, ProcessMode, AuthorizationFragment> {

    @Override
    public void onSuccess(ResponseResultFactory.OkResult result) {
        deliverResult(new ProcessMode());
        getActionHelper().setResultCode(Activity.RESULT_OK);
    }
}
