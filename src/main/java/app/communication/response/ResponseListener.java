/*
 * Routes the responses for one key. The constructor registers this one instance as callback for
 * ten result subclasses on channels scoped by key. dispatch wraps a response by status through
 * ResponseResultFactory and executes the wrapper on the channel of its runtime class and key. The
 * outcome of those actions arrives in onResult together with a ProcessMode, and is passed on to
 * callback. Registration happens in the constructor, so a listener can dispatch as soon as it
 * exists.
 */
package app.communication.response;

import app.action.ActionCallback;
import app.action.ActionProvider;
import app.action.ActionProvider2;
import app.action.ActionCallback;
import app.communication.manager.QueryRequest;
import app.communication.response.ResponseResultFactory.AuthResult;
import app.communication.response.ResponseResultFactory.BusinessErrorResult;
import app.communication.response.ResponseResultFactory.ErrorResult;
import app.communication.response.ResponseResultFactory.InvalidCertificateResult;
import app.communication.response.ResponseResultFactory.OkResult;
import app.communication.response.ResponseResultFactory.SecurityCheckResult;
import app.communication.response.ResponseResultFactory.UnauthorizedResult;
import app.communication.response.ResponseResultFactory.UsageForbiddenResult;
import app.communication.response.ResponseResultFactory.VirtualResult;
import app.communication.response.ResponseResultFactory.WarningResult;

import eu.pelravex.android.finance.communication.result.CommunicationResponse;

/**
 * Subscribes to the per-status result channels under one key and forwards every received result to
 * callback.
 */
public class ResponseListener implements ActionCallback<ResponseWrapper,ProcessMode> {
    public ActionCallback<ResponseWrapper, ProcessMode> callback;
    public String key;
    public ActionProvider ar;

    /**
     * Uses the class's fully qualified name as the key, so this matches a listener built with that
     * same string.
     */
    public ResponseListener(Class key, ActionCallback<ResponseWrapper, ProcessMode> l, ActionProvider2 ar) {
        this(key.getName(), l, ar);
    }

    public ResponseListener(String key, ActionCallback<ResponseWrapper, ProcessMode> l, ActionProvider2 ar) {
        this.key = key;
        this.callback = l;
        this.ar = ar;

        // Each line binds one result subclass under key; dispatch looks up the channel by the
        // wrapper's concrete class.
        ar.forAction(OkResult.class,key).setCallback(this);
        ar.forAction(AuthResult.class,key).setCallback(this);
        ar.forAction(ErrorResult.class,key).setCallback(this);
        ar.forAction(UnauthorizedResult.class,key).setCallback(this);
        ar.forAction(VirtualResult.class,key).setCallback(this);
        ar.forAction(WarningResult.class,key).setCallback(this);
        ar.forAction(BusinessErrorResult.class,key).setCallback(this);
        ar.forAction(UsageForbiddenResult.class,key).setCallback(this);
        ar.forAction(SecurityCheckResult.class,key).setCallback(this);
        ar.forAction(InvalidCertificateResult.class,key).setCallback(this);
    }

    public void dispatch(CommunicationResponse response, QueryRequest request) {
        // This can throw a RuntimeException when the header status has no case in the factory.
        ResponseWrapper holder = ResponseResultFactory.create(response, request);
        ar
                .forAction((Class<ResponseWrapper>) holder.getClass(), key)
                .execute(holder);
    }

    @Override
    public void onResult(ResponseWrapper result, ProcessMode mode) {
        // When callback is null, results are dropped without notice.
        if (callback!=null) {
            callback.onResult(result, mode);
        }
    }

}
