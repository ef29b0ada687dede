/*
 * Communicator that looks up its TaskManager host in the component registry.
 */
package app.communication.manager;

import app.di.ComponentRegistry;
import app.task.TaskManager;
import app.task.TaskManagerProvider;
import app.action.ResultCallback;

import javax.inject.Inject;

public class ComponentCommunicator extends BaseCommunicator {

    @Inject
    public ComponentCommunicator(ExecutorFactory queryFactory) {
        super(queryFactory);
    }

    @Override
    public void provideHost(ResultCallback<TaskManager> callback) {
        // The callback runs synchronously with the provider's manager; with no TaskManagerProvider
        // component registered it throws NullPointerException, so onResume fails rather than
        // running hostless.
        TaskManagerProvider taskManagerProvider = ComponentRegistry.getComponent(TaskManagerProvider.class);
        if (taskManagerProvider != null) {
            callback.onResult(taskManagerProvider.getTaskManager());
        } else {
            throw new NullPointerException("You have to provide dagger component that extends " + TaskManagerProvider.class.getName());
        }
    }
}
