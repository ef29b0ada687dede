/*
 * Mutable pair of a QueryRequest and its CommunicationResponse, declared as an Action2 typed by
 * RESULT so that it can be executed through the action provider.
 */
package app.communication.response;

import app.action.Action2;
import app.communication.manager.QueryRequest;

import eu.pelravex.android.finance.communication.result.CommunicationResponse;

public class ResponseHolder<RESULT> implements Action2<RESULT> {
    public QueryRequest request;
    public CommunicationResponse response;

    /**
     * Takes the request first, while ResponseWrapper's constructor takes the response first and
     * swaps the two when it calls this one.
     */
    public ResponseHolder(QueryRequest request, CommunicationResponse response) {
        this.request = request;
        this.response = response;
    }

    public QueryRequest getRequest() {
        return request;
    }

    public CommunicationResponse getResponse() {
        return response;
    }

    public void setRequest(QueryRequest request) {
        this.request = request;
    }

    public void setResponse(CommunicationResponse response) {
        this.response = response;
    }
}
