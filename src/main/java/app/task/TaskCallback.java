/*
 * Receives a finished task's Task value together with either its result or its exception.
 */
package app.task;

public interface TaskCallback<Task, Result> {

    void onSuccess(Task task, Result result);

    void onFailure(Task task, Exception exception);
}
