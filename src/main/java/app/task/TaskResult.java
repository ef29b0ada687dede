/*
 * Mutable holder for one run's outcome: the BackgroundTask, its result and any exception.
 * ResultHandler treats a non-null exception as a failure whatever the result is, so setting both
 * reports a failure.
 */
package app.task;

public class TaskResult {

    public BackgroundTask task;

    public Object result;

    public Exception exception;

    public TaskResult() {
    }

    public TaskResult(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }

    public Object getResult() {
        return result;
    }

    public BackgroundTask getTask() {
        return task;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public void setTask(BackgroundTask task) {
        this.task = task;
    }
}
