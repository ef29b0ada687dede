package app.action4;

import app.window.SimpleWindow2;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory.BusinessErrorResult;

public class ReloadAction extends ActionHandler<BusinessErrorResult, ProcessMode, SimpleWindow2> {
    @Override
    public void onSuccess(BusinessErrorResult objectResponseWrapper) {
        // Ends with ProcessMode(false) and result code 0, whatever the response holds.
        setResult(new ProcessMode(false));
        getActionHelper().setResultCode(0);
    }
}
