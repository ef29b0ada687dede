package app.window;

import app.action.ActionCallback;
import app.action.ResultCallback;
import app.action4.ActionHandler;
import app.authorize.AuthorizeAction;
import app.authorize.AuthorizeActionFactory;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory;

import eu.pelravex.android.finance.modules.authorization.actions.AuthorizeResult;

import javax.inject.Inject;

import org.simpleframework.xml.core.Persister;

/**
 * Handles an AUTH response of a window: runs the authorization the response asks for and hands
 * its outcome to onAuthorized. Subclasses decide what the outcome means for their window.
 */
public abstract class AuthorizeHandler extends ActionHandler<ResponseResultFactory.AuthResult, ProcessMode, SimpleWindow2> {
    /**
     * Serializes the request that needs the authorization into the tag of the AuthorizeAction.
     * Without one the tag stays null.
     */
    @Inject
    public Persister persister;

    /**
     * The AuthorizeAction result callback is set on every attach, so a result that arrives after
     * the window was recreated still reaches onAuthorized.
     */
    @Override
    public void initialize(ResultCallback<ProcessMode> callback, SimpleWindow2 window) {
        super.initialize(callback, window);
        getActionProvider().forAction(AuthorizeAction.class).setCallback(new ActionCallback<AuthorizeAction, AuthorizeResult>() {
            @Override
            public void onResult(AuthorizeAction action, AuthorizeResult result) {
                onAuthorized(result);
            }
        });
    }

    /**
     * Starts the authorization built from the data sets of the response, tagged with the request
     * that asked for it.
     */
    @Override
    public void onSuccess(ResponseResultFactory.AuthResult authResult) {
        AuthorizeAction authorizeAction = AuthorizeActionFactory.createFromXml(authResult.getRequest().getQuery(), this.persister);
        getActionProvider().execute(authorizeAction);
    }

    /**
     * Receives the outcome of the authorization; a null result means it did not complete.
     */
    public abstract void onAuthorized(AuthorizeResult result);

    /**
     * The window this handler works for.
     */
    public SimpleWindow2 getScreen() {
        return getActionHelper();
    }
}
