/*
 * Post task whose result is the response's package map.
 */
package app.communication3;

import app.action.ActionProvider2;
import app.communication.manager.Communicator;
import app.repository.RepositoryKey;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfo;
import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.android.finance.communication.result.PackageMap;

public class PackageMapPostTask extends PostCommunicationTask<PackageMap, PostInfo> {
    @Override
    public PackageMap parseResponse(CommunicationResponse result) {
        // No conversion takes place: the response's own PackageMap object becomes the task result.
        return result.getPackageMap();
    }

    public PackageMapPostTask(Communicator communicator, RepositoryKey repositoryKey, ActionProvider2 actionProvider2) {
        super(communicator, repositoryKey, actionProvider2);
    }
}
