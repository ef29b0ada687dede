/*
 * Callback a BackgroundTask uses to report either its result or an error.
 */
package app.task;

public interface TaskResultListener<T> {

    void onError(Exception exception);

    void onResult(T result);
}
