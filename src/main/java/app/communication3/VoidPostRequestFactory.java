/*
 * Factory behind PostRequests.VOID_FACTORY that builds a VoidPostTask from the communicator, key
 * and action provider. It implements RequestFactory without type arguments.
 */
package app.communication3;

import app.action.ActionProvider2;
import app.communication.manager.Communicator;
import app.repository.RepositoryKey;

public final class VoidPostRequestFactory implements PostRequests.RequestFactory {
    @Override
    public final PostCommunicationTask create(Communicator communicator, RepositoryKey key, ActionProvider2 actionProvider) {
        return new VoidPostTask(communicator, key, actionProvider);
    }
}
