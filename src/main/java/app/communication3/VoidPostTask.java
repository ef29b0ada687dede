/*
 * Post task with no result value; parseResponse returns null for any response.
 */
package app.communication3;

import app.action.ActionProvider2;
import app.communication.manager.Communicator;
import app.repository.RepositoryKey;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfo;
import eu.pelravex.android.finance.communication.result.CommunicationResponse;

public class VoidPostTask extends PostCommunicationTask<Void, PostInfo> {
    @Override
    public Void parseResponse(CommunicationResponse result) {
        // deliverResponse still sends the change information built from the package map, with a
        // null result.
        return null;
    }

    /**
     * Returns the same null as parseResponse but is not part of the task contract.
     */
    public Void parseResponseAsVoid(CommunicationResponse result) {
        return null;
    }

    public VoidPostTask(Communicator communicator, RepositoryKey repositoryKey, ActionProvider2 actionProvider2) {
        super(communicator, repositoryKey, actionProvider2);
    }
}
