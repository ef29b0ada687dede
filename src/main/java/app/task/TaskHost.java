/*
 * Contract for running BackgroundTask work with a TaskCallback under a pending id, restoring from
 * a saved Bundle, and reacting to pause and resume.
 */
package app.task;

import android.os.Bundle;

public interface TaskHost<V> {

    <V extends BackgroundTask, T> void execute(TaskCallback<V, T> removeCallback, Object pendingId);

    void restoreState(V task, Bundle savedInstanceState);

    <V extends BackgroundTask, Q, T> void runTask(BackgroundTask<Q, T> backgroundTaskFactory, TaskCallback<V, T> removeCallback, Object pendingId);

    void onPause();

    void onResume();

}
