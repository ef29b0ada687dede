/*
 * Pulls pending tasks from registered task maps, runs each on the executor, and hands the outcomes
 * to the ResultHandler. Task maps are keyed by tag, and their change notices drain pending
 * entries. An entry whose key is already running is discarded, and the rest are started. Each run
 * is wrapped in a TaskRunner tracked under its TaskKey. When the task reports or throws, the
 * runner leaves runningTasks and, unless cancelled, posts its TaskResult for the callback map
 * whose tag matches the manager key.
 */
package app.task;

import android.util.Pair;

import app.communication.manager.ObservableMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class TaskManager implements ObservableMap.MapChangeListener {

    public org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(TaskManager.class);

    public Map<Object, ObservableMap<TaskKey, BackgroundTask>> pendingListeners
            = Collections.synchronizedMap(new HashMap<Object,
            ObservableMap<TaskKey, BackgroundTask>>());

    /**
     * Holds tasks from submission until completion; a key present here makes pollNextTask drop a
     * duplicate request instead of starting the task again.
     */
    public Map<TaskKey, TaskRunner> runningTasks =
            Collections.synchronizedMap(new HashMap<TaskKey, TaskRunner>(5));

    public ResultHandler resultHandler;

    public ExecutorService executor;

    public TaskManager(ResultHandler resultHandler, ExecutorService executor) {
        this.resultHandler = resultHandler;
        this.executor = executor;
    }

    public boolean isAsync() {
        return true;
    }

    /**
     * Cancels and returns the running task for the key, or returns null when none is running. The
     * cancel flag means its result is never posted, even if the task still finishes.
     */
    public BackgroundTask removeTask(TaskKey key) {
        if (runningTasks.containsKey(key)) {
            TaskRunner taskRunner = runningTasks.remove(key);
            taskRunner.cancel();
            return taskRunner.getTask();
        }
        return null;
    }

    public final void cancelTask(TaskRunner taskRunner) {

        taskRunner.cancel();
    }

    @Override
    public void onChanged() {
        dispatchNextTasks();
    }

    public void dispatchNextTasks() {

        Pair<TaskKey, BackgroundTask> pair = pollNextTask();

        // Each poll removes the entry it returns, so the loop stops once no map holds a startable
        // entry.
        while (pair != null) {
            startTask(pair.first, pair.second);
            pair = pollNextTask();
        }
    }

    public void startTask(TaskKey taskKey, BackgroundTask backgroundTask) {
        submitTask(taskKey, backgroundTask, executor);
    }

    public void submitTask(TaskKey taskKey, BackgroundTask backgroundTask, ExecutorService executor) {
        TaskRunner runner = new TaskRunner(backgroundTask, taskKey);
        // The runner is recorded before submission, so the key counts as running even if the
        // executor starts it at once.
        runningTasks.put(taskKey, runner);
        runner.future = executor.submit(runner);
    }


    /**
     * Maps are scanned in HashMap order, and the first entry whose key is not running is removed
     * and returned. Entries whose key is already running are removed and skipped. Returns null
     * when nothing is left to start.
     */
    public synchronized Pair<TaskKey, BackgroundTask> pollNextTask() {

        for (Map.Entry<Object, ObservableMap<TaskKey, BackgroundTask>> pair : pendingListeners.entrySet()) {
            ObservableMap<TaskKey, BackgroundTask> listenerMap = pair.getValue();

            for (Iterator<TaskKey> iterator = listenerMap.keySet().iterator(); iterator.hasNext();) {
                TaskKey key = iterator.next();
                if (runningTasks.containsKey(key)) {
                    //remove the task from the listener.
                    listenerMap.remove(key);
                    continue;
                } else {
                    return new Pair<>(key, listenerMap.remove(key));
                }
            }

        }
        return null;
    }

    public void registerResultListener(ObservableMap<TaskKey, TaskCallback> resultListener) {
        resultHandler.registerListener(resultListener);
    }

    public void registerTaskListener(ObservableMap<TaskKey, BackgroundTask> taskListener) {
        pendingListeners.put(taskListener.getTag(), taskListener);
        // Listening before the dispatch means later additions also start tasks, while the dispatch
        // starts the entries already present.
        taskListener.setListener(this);
        dispatchNextTasks();
    }

    public synchronized void deliverResult(TaskKey taskKey, TaskResult taskResult) {
        resultHandler.postResult(taskKey, taskResult);
    }

    public void unregisterResultListener(ObservableMap<TaskKey, TaskCallback> listener) {
        resultHandler.unregisterListener(listener);
    }

    public class TaskRunner implements Runnable {

        public BackgroundTask task;

        public TaskKey key;

        public Future<?> future;

        /**
         * Set by cancel; once it is true, completion still frees the key in runningTasks but posts
         * no result.
         */
        public boolean cancelled = false;

        private TaskRunner(BackgroundTask task, TaskKey key) {
            this.task = task;
            this.key = key;
        }

        public void cancel() {
            cancelled = true;
            try {
                // Passing true interrupts the executor thread if the task is running. Any
                // exception from cancelling is swallowed.
                future.cancel(true);
            } catch (Exception ex) {
                if (logger.isDebugEnabled()) {
                    // a failed cancellation is not reported
                }
            }
        }

        public BackgroundTask getTask() {
            return task;
        }

        public void onTaskComplete(TaskResult taskResult) {
            // The key is freed before posting, so the same TaskKey can be queued and started
            // again. This runs on whatever thread the task reports from.
            runningTasks.remove(key);
            if (!cancelled) {
                TaskManager.this.deliverResult(key, taskResult);
            }
        }

        @Override
        public void run() {
            // There is one TaskResult per run. It carries the task so ResultHandler can pass that
            // task's getTask value to the callback.
            final TaskResult taskResult = new TaskResult();
            taskResult.setTask(task);
            try {
                task.execute(new TaskResultListener() {
                    @Override
                    public void onError(Exception exception) {
                        taskResult.setException(exception);
                        TaskRunner.this.onTaskComplete(taskResult);
                    }

                    @Override
                    public void onResult(Object object) {
                        taskResult.setResult(object);
                        TaskRunner.this.onTaskComplete(taskResult);
                    }
                });
            } catch (Exception exception) {
                // A task that throws from execute is reported as a failure, just as one that calls
                // onError is.
                taskResult.setException(exception);
                onTaskComplete(taskResult);
            }
        }


    }
}
