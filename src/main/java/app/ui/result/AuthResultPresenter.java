package app.ui.result;

import app.action4.ActionHandler;
import app.authorize.AuthorizeArgs;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory.AuthResult;
import app.window.SimpleWindow2;

public class AuthResultPresenter extends ActionHandler<AuthResult,ProcessMode,SimpleWindow2> {

    @Override
    public void onSuccess(AuthResult result) {
        finish(new ProcessMode());
        // Same as the OK presenter, but sets SILENT_RESULT_CODE so the caller can tell this outcome
        // apart.
        getActionHelper().setResultCode(AuthorizeArgs.SILENT_RESULT_CODE);
    }

}
