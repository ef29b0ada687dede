package app.ui.result;

import app.action4.ActionHandler;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory.AuthResult;
import app.window.SimpleWindow2;

public class AuthResultPresenter extends ActionHandler<AuthResult,ProcessMode,SimpleWindow2> {

    @Override
    public void onSuccess(AuthResult result) {
        finish(new ProcessMode());
        // Same as the OK presenter, but sets result code -113 so the caller can tell this outcome
        // apart.
        getActionHelper().setResultCode(-113);
    }

}
