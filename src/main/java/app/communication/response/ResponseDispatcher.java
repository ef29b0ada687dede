/*
 * Receives each finished query as a TaskCallback, stops the progress tracker and routes the
 * response in one of three ways. If the update status is not ACTUAL, it posts an
 * UpdateCheckCommunication on eventBus. If maintenance is ON, it posts a MaintenanceResult.
 * Otherwise it hands the response to a ResponseListener, which wraps it by status and publishes it
 * under the key. Results come back through onResult, or through the maintenance callback, and
 * reach delegate as a ResponseWithMode. Failures pass straight to delegate.
 */
package app.communication.response;

import app.action.ActionProvider2;
import app.action.ActionCallback;
import app.communication.manager.QueryRequest;
import app.communication3.CommunicationTask;
import app.maintenance.MaintenanceResult;
import app.query.builder.QueryElements;
import app.task.TaskCallback;
import app.update.UpdateCheckCommunication;

import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.android.finance.communication.result.MaintenanceStatus;
import eu.pelravex.android.finance.communication.result.UpdateStatus;

public class ResponseDispatcher implements ActionCallback<ResponseWrapper,ProcessMode>, TaskCallback<QueryRequest<QueryElements<?>>, CommunicationResponse> {

    /**
     * Built with this dispatcher as its callback, so per-status results return through onResult.
     */
    public ResponseListener responseListener;
    public ActionProvider2 eventBus;
    public TaskCallback<QueryRequest<QueryElements<?>>, ResponseWithMode> delegate;
    public CommunicationTask progressTracker;

    public ResponseDispatcher(String key, ActionProvider2 eventBus, TaskCallback<QueryRequest<QueryElements<?>>, ResponseWithMode> delegate, CommunicationTask progressTracker) {
        this.responseListener = new ResponseListener(key, this, eventBus);
        this.eventBus = eventBus;
        this.delegate = delegate;
        this.progressTracker = progressTracker;

        // The update-check callback feeds the action's request and response back into
        // handleResponse, so after the update path the response still goes through normal
        // per-status handling.
        eventBus.forAction(UpdateCheckCommunication.class).setCallback((event,type) -> handleResponse(event.getRequest(), event.getResponse()));
        // The maintenance path skips per-status classification and always gives delegate a
        // ResponseWithMode built from false.
        eventBus.forAction(MaintenanceResult.class).setCallback((event,type) -> {
            if (this.delegate != null) {
                ResponseWithMode responseWithMode = new ResponseWithMode(event.getResponse(), false);
                this.delegate.onSuccess(event.getRequest(), responseWithMode);
            }
        });
    }
    /**
     * Returns a raw TaskCallback, so callers lose the generic request and response types.
     */
    public static TaskCallback create(String key, ActionProvider2 eventBus, TaskCallback<QueryRequest<QueryElements<?>>, ResponseWithMode> delegate, CommunicationTask progressTracker) {
        return new ResponseDispatcher(key, eventBus, delegate, progressTracker);
    };

    public final void showMaintenance(QueryRequest<QueryElements<?>> request, CommunicationResponse response) {
        eventBus.execute(new MaintenanceResult(request, response));
    };

    public void handleResponse(QueryRequest<QueryElements<?>> request, CommunicationResponse response) {
        // The listener classifies the response by header status and executes the matching result
        // action under its key.
        responseListener.dispatch(response, request);
    }

    public final void showUpdateRequired(QueryRequest<QueryElements<?>> request, CommunicationResponse response) {
        eventBus.execute(new UpdateCheckCommunication(request, response));
    }

    @Override
    public void onResult(ResponseWrapper result, ProcessMode arg) {
        if (delegate!=null) {
            CommunicationResponse response = result.getResponse();
            // The mode comes from whichever result handler answered, so delegate learns per result
            // whether to process the data.
            ResponseWithMode responseWithMode = new ResponseWithMode(response, arg.getMode());
            delegate.onSuccess(result.getRequest(),responseWithMode);
        }
    }

    @Override
    public void onSuccess(final QueryRequest<QueryElements<?>> request, final CommunicationResponse communicationResponse) {
        // The tracker is cancelled before branching, so all three paths stop progress first.
        progressTracker.cancel();
        // The response must carry both an update status and a maintenance status, because both are
        // read before any branch. Any update mode other than ACTUAL counts as an update notice.
        boolean isUpdateInformed = communicationResponse.getUpdateStatus().getMode() != UpdateStatus.UpdateMode.ACTUAL;
        boolean isMaintenanceMode = communicationResponse.getMaintenanceStatus().getMode() == MaintenanceStatus.MaintenanceMode.ON;

        // a pending update takes precedence over maintenance, which takes precedence over normal handling
        if(isUpdateInformed) {
            // For example, with an update pending and maintenance ON, only this branch runs and
            // the maintenance notice is not posted.
            showUpdateRequired(request, communicationResponse);
        } else if(isMaintenanceMode){
            showMaintenance(request, communicationResponse);
        } else {
            handleResponse(request, communicationResponse);
        }
    }

    @Override
    public void onFailure(QueryRequest<QueryElements<?>> request, Exception exception) {
        if (delegate!=null) {
            delegate.onFailure(request, exception);
        }
    }
}
