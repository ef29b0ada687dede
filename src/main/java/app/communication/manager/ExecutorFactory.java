/*
 * Builds the background task that runs a given query request; BaseCommunicator uses it for each
 * registered query.
 */
package app.communication.manager;

import app.task.BackgroundTask;

import eu.pelravex.android.finance.communication.result.CommunicationResponse;

public interface ExecutorFactory {
    BackgroundTask<QueryRequest<?>, CommunicationResponse> createExecutor(QueryRequest<?> query);
}
