/*
 * Base for repository tasks that send a query through a Communicator and turn the response into a
 * Result. performRequest builds a QueryRequest from createQuery and buildOptions, acquires the
 * thread policy and sends it with responseCallback, and replies return as onSuccess or onFailure.
 * On failure the error handler cancels and dispatches a QueryTaskErrorAction, and the callback
 * registered in the constructor then either retries or tells errorListener. onPause unregisters
 * the response callback, and onResume or onRequestSkipped registers it again.
 */
package app.communication3;

import app.action.Action;
import app.action.Action2;
import app.action.ActionProvider2;
import app.binding.Consumer;
import app.cache.FlagPair;
import app.communication4.CommunicationErrorInfo;
import app.communication.manager.Communicator;
import app.communication.manager.QueryRequest;
import app.cache.notify.ChangedPackageInfoMapper;
import app.query.builder.QueryElements;
import app.repository.RepositoryKey;
import app.communication.response.ResponseDispatcher;
import app.communication.response.ResponseWithMode;
import app.task.TaskCallback;

import androidx.annotation.Nullable;

import eu.pelravex.android.finance.communication.query.serializer.request.DeviceSecurityStatus;
import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.android.finance.repository.error.QueryTaskErrorAction;
import eu.pelravex.android.finance.repository.error.ShowCommunicationError;

public abstract class CommunicationTask<Result, Params, CommErrorAction extends ShowCommunicationError>
        extends AbstractRepository<Result, Params>
        implements TaskCallback<QueryRequest<QueryElements<?>>, ResponseWithMode> {

    public CommunicationTaskView.ErrorCallback defaultErrorHandler;

    public TaskCallback<QueryRequest<QueryElements<?>>, CommunicationResponse> responseCallback;

    public Consumer<? super ShowCommunicationError> errorListener;

    /**
     * True from onPause until the next resumeIfPaused, and while it is set the response callback
     * stays unregistered.
     */
    public boolean paused;

    public CommunicationTaskView.ErrorCallback errorHandler;

    /**
     * Pairs the subclass's query with options from buildOptions, this task's repository key and
     * the security status, which may be null.
     */
    public QueryRequest createRequest(Params params, @Nullable DeviceSecurityStatus securityStatus) {
        QueryElements query = createQuery(params);
        CommunicationErrorInfo options = buildOptions();
        return new QueryRequest<>(query, options, repositoryKey, securityStatus);
    }


    public void reload2() {
        // Runs the task again with getRepositoryParams() and FlagPair.FIRST_ONLY; retries and
        // REFRESH replies both come here.
        execute(getRepositoryParams(), FlagPair.FIRST_ONLY);
    }

    // Retries the request or passes the error on to the listener
    public static void handleQueryResult(CommunicationTask communicationTask, QueryTaskErrorAction action, Boolean retry) {
        // retry is a Boolean and is unboxed here, so null throws NullPointerException; if no retry
        // is asked and no listener is set, the error is dropped.
        if (retry) {
            communicationTask.reload2();
        } else if (communicationTask.errorListener != null) {
            communicationTask.errorListener.accept(action.showCommunicationError);
        }
    }

    public abstract QueryElements createQuery(Params params);

    public abstract CommErrorAction createError(Exception exception, String str);

    public CommunicationErrorInfo buildOptions() {
        CommunicationErrorInfo options = new CommunicationErrorInfo();
        // errorCode is filled from the request code and errorMessage from the request tag.
        options.communicationType = this.communicationInfo.getType();
        options.errorCode = this.communicationInfo.getRequestCode();
        options.errorMessage = this.communicationInfo.getRequestTag();
        return options;
    }

    public abstract Result parseResponse(CommunicationResponse response);

    public CommunicationTask(Communicator communicator, RepositoryKey key, ActionProvider2 actionProvider2) {
        this(communicator, key, actionProvider2, true);
    }

    public CommunicationTask(Communicator communicator, final RepositoryKey key,
                             final ActionProvider2 actionProvider2, boolean threadPolicyRequired) {
        super(communicator, key, actionProvider2, threadPolicyRequired);
        // Calls cancel first to release the thread policy taken in performRequest, then dispatches
        // a QueryTaskErrorAction holding the request and the subclass's error built with the
        // repository key text.
        this.errorHandler = new CommunicationTaskView.ErrorCallback() {
            @Override
            public void onError(QueryRequest queryRequest, Exception exc) {
                cancel();
                getActionProvider().execute(new QueryTaskErrorAction(queryRequest, createError(exc, repositoryKey.toString())));
            }
        };
        this.defaultErrorHandler = this.errorHandler;
        // The dispatcher gets this task twice as its callbacks and is registered for this key at
        // once, so the task listens from construction.
        this.responseCallback = new ResponseDispatcher(key.toString(), this.actionProvider, this, this);
        communicator.registerListener(this.responseCallback, key);
        // QueryTaskErrorAction callbacks from this provider go to handleQueryResult for this task,
        // which closes the loop that errorHandler starts.
        this.actionProvider.forAction(QueryTaskErrorAction.class).setCallback((action, retry) -> handleQueryResult(this, action, retry));
    }

    public final String getRequestKey(RepositoryKey key) {
        return key.toString();
    }

    public final CommunicationTaskView.ErrorCallback getErrorHandler() {
        // This fallback means setErrorHandler(null) restores the handler created in the
        // constructor.
        return this.errorHandler != null ? this.errorHandler : this.defaultErrorHandler;
    }

    @Override
    public void onSuccess(QueryRequest request, ResponseWithMode response) {
        setLoadingState(false);
        // Loading is cleared before the switch so it ends in every mode; PROCESS publishes the
        // parsed response, REFRESH re-runs the task, and other modes do nothing more.
        switch (response.getMode()) {
            case PROCESS:
                deliverResponse(response.getResponse());
                return;
            case REFRESH:
                reload2();
                return;
            default:
                return;
        }
    }

    @Override
    public void onFailure(QueryRequest request, Exception exception) {
        setLoadingState(false);
        getErrorHandler().onError(request, exception);
    }

    public void deliverResponse(CommunicationResponse result) {
        // The subclass parses the response, and the package map is converted into the change
        // information sent with the result.
        notifyResultChanged(parseResponse(result), ChangedPackageInfoMapper.toChangedPackageInfos(result.getPackageMap()));
    }

    public <CALLER extends Action2<RESULT>, RESULT> Action<CALLER, RESULT> newCallerFor(Class<CALLER> clazz) {
        return actionProvider.forAction(clazz, repositoryKey.toString());
    }

    public void setErrorListener(Consumer<? super ShowCommunicationError> errorListener) {
        this.errorListener = errorListener;
    }

    public final void resumeIfPaused() {
        if (this.paused) {
            this.paused = false;
            // Because the flag is cleared first, a repeated call does nothing until the next
            // onPause.
            subscribe();
        }
    }

    public final void subscribe() {
        this.requestExecutor.registerListener(this.responseCallback, this.repositoryKey);
    }

    public void setResponseCallback(TaskCallback<QueryRequest<QueryElements<?>>, CommunicationResponse> callback) {
        // While paused the listener is already removed, so only the field changes, and
        // resumeIfPaused later registers the new callback.
        if (!this.paused) {
            unsubscribe();
        }
        this.responseCallback = callback;
        if (!this.paused) {
            subscribe();
        }
    }

    public void cancel() {
        this.threadPolicy.release();
    }

    public final void unsubscribe() {
        this.requestExecutor.removeListener(this.repositoryKey);
    }

    @Override
    public void setErrorHandler(CommunicationTaskView.ErrorCallback customErrorHandler) {
        this.errorHandler = customErrorHandler;
    }

    @Override
    public void performRequest(Params params, FlagPair flagPair, @Nullable DeviceSecurityStatus securityStatus) {
        // Parameters are stored and loading is set before the request is built, and the thread
        // policy is acquired before sending; cancel in the error handler releases it.
        this.repositoryState.setParams(params);
        setLoadingState(true);
        QueryRequest request = createRequest(params, securityStatus);
        request.parameters.setUpdateParams(flagPair);
        this.threadPolicy.acquire();
        sendRequest(request, this.responseCallback, this.repositoryKey);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is set before unsubscribing so that resumeIfPaused knows to subscribe again.
        this.paused = true;
        unsubscribe();
    }

    @Override
    public void onResume() {
        registerCacheReceiver();
        resumeIfPaused();
    }

    @Override
    public void onRequestSkipped() {
        // A skipped request also resubscribes, so a paused task listens again without sending
        // anything.
        resumeIfPaused();
    }

    /**
     * A result callback taking the parsed result of any task, as the certificate handlers do.
     */
    public interface ResultListener extends CommunicationTaskView.ResultCallback<Object> {
    }
}
