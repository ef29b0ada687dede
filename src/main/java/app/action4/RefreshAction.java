/*
 * Ends every WarningResult with ProcessMode(false) and a cancelled activity result set through the
 * CallbackHolder.
 */
package app.action4;

import android.app.Activity;

import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory.WarningResult;
import app.window.CallbackHolder;

public class RefreshAction extends ActionHandler<WarningResult, ProcessMode, CallbackHolder> {

    public RefreshAction() {
        super();
    }

    @Override
    public void onSuccess(WarningResult warningResult) {
        // A warning ends with ProcessMode(false) and RESULT_CANCELED, the same as ReloadAction.
        setResult(new ProcessMode(false));
        // The result code goes to the helper; the ProcessMode carries only the false flag.
        getActionHelper().setResultCode(Activity.RESULT_CANCELED);
    }
}
