package app.communication.manager;

import app.communication4.CommunicationLogger;
import app.communication4.Operation;
import app.di.ComponentRegistry;
import app.task.BackgroundTask;
import app.task.TaskResultListener;

import androidx.annotation.NonNull;

import eu.pelravex.android.finance.communication.result.CommunicationResponse;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * General purpose query task. Has access to {@link Operation} used for query and using it
 * to perform it. Has reference to {@link QueryRequest} - state the data used to create
 * {@link Operation}
 *
 */
public class QueryTask implements BackgroundTask<QueryRequest<?>, CommunicationResponse> {

    /**
     * Null until execute runs, because injection happens there and not in the constructor.
     */
    @Inject public QueryOperation queryOperation;
    public QueryRequest<?> query;

    public QueryTask(QueryRequest<?> query) {
        this.query = query;
    }

    @Override
    public void execute(TaskResultListener<CommunicationResponse> listener) throws Exception {
        ComponentRegistry.inject(this);
        // Exceptions thrown by the listener's onResult are caught too, so a failing onResult also
        // leads to onError.
        try {
            CommunicationResponse data = performQuery(buildOperation(), query);
            listener.onResult(data);
        } catch (Exception ex) {
            CommunicationLogger.logIfEnabled(handler -> Unit.INSTANCE);
            listener.onError(ex);
        }
    }

    public CommunicationResponse performQuery(Operation<QueryRequest<?>, CommunicationResponse> operation, QueryRequest query) {
        // the call time is always stored on this task's own query, not on the executed one
        this.query.setTimestamp(System.currentTimeMillis());
        return operation.execute(query);
    }

    @NonNull
    public Operation<QueryRequest<?>, CommunicationResponse> buildOperation() {
        // Requires queryOperation, so call this only after execute has injected it.
        return queryOperation.createHandler(query);
    }

    @Override
    public QueryRequest<?> getTask() {
        return query;
    }
}
