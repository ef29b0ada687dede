/*
 * ExecutorFactory passing every request to ExecutorModule's static helper, which returns a new
 * plain QueryTask each time.
 */
package app.communication.manager;

import app.task.BackgroundTask;

public final class DefaultExecutorFactory implements ExecutorFactory {

    @Override
    public final BackgroundTask createExecutor(QueryRequest request) {
        return ExecutorModule.ExecutorModule_Companion_ProvideExecutor(request);
    }
}
