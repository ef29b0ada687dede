package app.ui.result;

import android.app.Activity;

import app.action4.ActionHandler;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory.OkResult;
import app.window.SimpleWindow2;

public class OkResultPresenter extends ActionHandler<OkResult,ProcessMode,SimpleWindow2> {

    @Override
    public void onSuccess(OkResult result) {
        // The default ProcessMode is built from true. The window result code is then set to RESULT_OK.
        finish(new ProcessMode());
        getActionHelper().setResultCode(Activity.RESULT_OK);
    }

}
