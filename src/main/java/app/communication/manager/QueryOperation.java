package app.communication.manager;

import app.communication4.RequestProvider;

import eu.pelravex.android.finance.communication.result.CommunicationResponse;

/**
 * Application specific {@link RequestProvider} for {@link QueryRequest}
 *
 */
public interface QueryOperation extends RequestProvider<QueryRequest<?>, CommunicationResponse> {

}
