/*
 * Declares the one factory method that turns a communicator, a repository key and an action
 * provider into a typed CommunicationTaskView.
 */
package app.repository;

import app.communication3.CommunicationTaskView;
import app.action.ActionProvider2;
import app.communication.manager.Communicator;

@Deprecated
public interface RepositoryFactory<RESULT, PARAMS> {
    CommunicationTaskView<RESULT, PARAMS> create(Communicator communicator, RepositoryKey key, ActionProvider2 eventBus);
}
