/*
 * Base for tasks whose parameters are a PostInfoImpl: the query is a PostInfoRequest over those
 * parameters and errors are ShowPostCommunicationError.
 */
package app.communication3;

import app.action.ActionProvider2;
import app.communication.manager.Communicator;
import app.query.builder.PostInfoRequest;
import app.query.builder.QueryElements;
import app.repository.RepositoryKey;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;
import eu.pelravex.android.finance.repository.error.ShowPostCommunicationError;

public abstract class PostCommunicationTask<V, K extends PostInfo> extends CommunicationTask<V, PostInfoImpl, ShowPostCommunicationError> {
    @Override
    public QueryElements createQuery(PostInfoImpl params) {
        return new PostInfoRequest(params);
    }

    @Override
    public ShowPostCommunicationError createError(Exception exc, String str) {
        return new ShowPostCommunicationError(exc, str);
    }

    public PostCommunicationTask(Communicator communicator, RepositoryKey repositoryKey, ActionProvider2 actionProvider2) {
        // Passes false for threadPolicyRequired, whereas the three-argument CommunicationTask
        // constructor passes true.
        super(communicator, repositoryKey, actionProvider2, false);
    }
}
