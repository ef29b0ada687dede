/*
 * Factory behind PostRequests.PACKAGE_MAP_FACTORY that builds a PackageMapPostTask from the
 * communicator, key and action provider. It implements RequestFactory without type arguments.
 */
package app.communication3;

import app.action.ActionProvider2;
import app.communication.manager.Communicator;
import app.repository.RepositoryKey;

public final class PackageMapPostRequestFactory implements PostRequests.RequestFactory {
    @Override
    public final PostCommunicationTask create(Communicator communicator, RepositoryKey key, ActionProvider2 actionProvider) {
        return new PackageMapPostTask(communicator, key, actionProvider);
    }
}
