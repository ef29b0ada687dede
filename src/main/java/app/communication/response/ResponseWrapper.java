/*
 * Common base of every per-status result: it fixes RESULT to ProcessMode and takes the response
 * first.
 */
package app.communication.response;

import app.communication.manager.QueryRequest;

import eu.pelravex.android.finance.communication.result.CommunicationResponse;

public class ResponseWrapper extends ResponseHolder<ProcessMode> {
    public ResponseWrapper(CommunicationResponse response, QueryRequest request) {
        super(request, response);
    }
}
