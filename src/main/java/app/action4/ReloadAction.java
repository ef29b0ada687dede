/*
 * Handles a BusinessErrorResult the way RefreshAction handles a warning, with the cancelled result
 * code set through SimpleWindow2.
 */
package app.action4;

import android.app.Activity;

import app.window.SimpleWindow2;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory.BusinessErrorResult;

public class ReloadAction extends ActionHandler<BusinessErrorResult, ProcessMode, SimpleWindow2> {
    @Override
    public void onSuccess(BusinessErrorResult objectResponseWrapper) {
        // Ends with ProcessMode(false) and RESULT_CANCELED, whatever the response holds.
        setResult(new ProcessMode(false));
        // Android's RESULT_CANCELED constant; the window helper, not the ProcessMode, holds it.
        getActionHelper().setResultCode(Activity.RESULT_CANCELED);
    }
}
