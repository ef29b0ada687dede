/*
 * Fixes RequestProvider's types, so any QueryRequest maps to an operation returning a
 * CommunicationResponse.
 */
package app.communication4;

import app.communication.manager.QueryRequest;

import eu.pelravex.android.finance.communication.result.CommunicationResponse;

public interface CommunicationRequestProvider extends RequestProvider<QueryRequest<?>, CommunicationResponse> {}
