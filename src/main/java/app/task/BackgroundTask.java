/*
 * Work that reports its Result to a listener and exposes a Task value.
 */
package app.task;

public interface BackgroundTask<Task, Result> {

    Task getTask();

    void execute(TaskResultListener<Result> resultListener) throws Exception;
}
