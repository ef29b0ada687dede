/*
 * Handles an unauthorized response by running a re-login action, then resumes or ends the app
 * depending on its outcome. initialize registers a callback for Actions.ReLogin on the action
 * provider, and onSuccess then fires that action, so initialize has to run first or the result
 * would reach no callback. A successful login copies the packages held by PackageCacheManager into
 * the caller's response package map and completes with a new ProcessMode. Any other result runs
 * KillApplicationAction.
 */
package eu.pelravex.android.finance.base.window;

import app.action4.ActionHandler;
import app.cache.PackageCacheManager;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory;
import app.communication.response.ResponseWrapper;
import app.window.SimpleWindow2;
import app.action.ActionCallback;
import app.action.ResultCallback;

import eu.pelravex.android.finance.modules.authentification.login.LoginResult;
import eu.pelravex.android.finance.utils.KillApplicationAction;

public class ReLoginWindow extends ActionHandler<ResponseResultFactory.UnauthorizedResult, ProcessMode, SimpleWindow2> {

    /**
     * Static accessor so the anonymous callback can reach the caller as a ResponseWrapper.
     */
    public static ResponseWrapper getPresenter(ReLoginWindow reLoginWindow) {
        return reLoginWindow.getCaller();
    }

    @Override
    public void initialize(ResultCallback<ProcessMode> callback, SimpleWindow2 context) {
        super.initialize(callback, context);
        ActionCallback<Actions.ReLogin, LoginResult> actionCallback = new ActionCallback<Actions.ReLogin, LoginResult>() {
            @Override
            public void onResult(Actions.ReLogin action, LoginResult result) {
                if (result == LoginResult.OK) {
                    getPresenter(ReLoginWindow.this).getResponse().getPackageMap().addPackages(PackageCacheManager.instance.getPackages());
                    setResult(new ProcessMode());
                } else {
                    getActionProvider2().execute(new KillApplicationAction());
                }
            }
        };

        getActionHelper().getActionProvider().forAction(Actions.ReLogin.class).setCallback(actionCallback);
    }

    @Override
    public void onSuccess(ResponseResultFactory.UnauthorizedResult onAcceptData) {
        getActionHelper().getActionProvider().execute(new Actions.ReLogin());
    }
}
