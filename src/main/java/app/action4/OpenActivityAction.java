/*
 * Reacts to a SessionInvalidatedResult by restarting the app through AppRestarter with the
 * window's activity.
 */
package app.action4;

import app.communication.response.ResponseResultFactory.SessionInvalidatedResult;
import app.communication.response.ProcessMode;
import app.format.AppRestarter;
import app.window.SimpleWindow2;

public class OpenActivityAction extends ActionHandler<SessionInvalidatedResult, ProcessMode, SimpleWindow2> {

    @Override
    public void onSuccess(SessionInvalidatedResult sessionInvalidatedResult) {
        // Unlike the other handlers here, no setResult is called.
        AppRestarter.restartWithContext(getActionHelper().getActivity());
    }
}
