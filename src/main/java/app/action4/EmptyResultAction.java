/*
 * Resolver that ignores the response and always finishes with a default ProcessMode.
 */
package app.action4;

import app.action.dispatch.BaseActionResolver;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseWrapper;
import app.window.ManagerHolder;

public class EmptyResultAction extends BaseActionResolver<ResponseWrapper, ProcessMode, ManagerHolder> {

    public EmptyResultAction() {
        super();
    }

    @Override
    public void execute(ResponseWrapper response) {
        // No header check, unlike ActionHandler, so a header message never produces a dialog.
        setResult(new ProcessMode());
    }

}
