/*
 * Holds finished task results until a matching callback map is registered, then hands each result
 * to its callback on the Handler's thread. Results are grouped by the manager key of their
 * TaskKey, and callback maps by their tag. A result therefore reaches a map only when its manager
 * key equals that map's tag. Each registration, posted result, change notice and resume posts a
 * dispatch pass. A pass does nothing while paused. Delivered results leave the store, and
 * undelivered ones wait for later passes.
 */
package app.task;

import android.os.Handler;

import app.communication.manager.IndexedMap;
import app.communication.manager.ObservableMap;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ResultHandler implements ObservableMap.MapChangeListener {

    public static final String TAG = "ResultHandler";

    /**
     * Keyed by each callback map's tag; registering a second map with the same tag replaces the
     * first one.
     */
    public final Map<Object, ObservableMap<TaskKey, TaskCallback>> listeners =
            Collections.synchronizedMap(new HashMap<Object, ObservableMap<TaskKey, TaskCallback>>());

    /**
     * Keyed by TaskKey manager key; each IndexedMap holds results still waiting for a callback
     * registered under the same TaskKey.
     */
    public final Map<Object, IndexedMap<TaskKey, TaskResult>> results =
            Collections.synchronizedMap(new HashMap<Object, IndexedMap<TaskKey, TaskResult>>());

    public final Handler handler;

    /**
     * Checked when a dispatch pass runs on the handler's thread; results posted while paused stay
     * stored until setPaused(false) dispatches again.
     */
    public boolean paused;

    public ResultHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onChanged() {
        // Registered callback maps receive this handler through setListener, so their change
        // notices arrive here and start a new pass.
        dispatchPending();
    }

    public synchronized void registerListener(ObservableMap<TaskKey, TaskCallback> listener) {
        listeners.put(listener.getTag(), listener);
        listener.setListener(this);
        // Dispatching at once lets results that arrived before this map registered reach it.
        dispatchPending();
    }

    public synchronized void postResult(TaskKey key, TaskResult result) {
        // Locking the synchronized map's own monitor makes the get-or-create and the put one step
        // against other threads touching results.
        synchronized (results) {
            IndexedMap<TaskKey, TaskResult> resultMap = results.get(key.getManagerKey());
            if (resultMap == null) {
                resultMap = new IndexedMap<>(key);
                results.put(key.getManagerKey(), resultMap);
            }
            resultMap.put(key, result);
        }
        dispatchPending();
    }

    public boolean hasListener(Object tag) {

        return listeners.containsKey(tag);
    }

    public boolean isPaused() {
        return paused;
    }

    public final void deliverResult(TaskResult result, TaskCallback callback) {
        // A non-null exception takes precedence, so a result carrying both a value and an
        // exception goes only to onFailure. The callback gets the BackgroundTask's getTask value,
        // not the BackgroundTask itself.
        if (result.getException() != null) {
            callback.onFailure(result.getTask().getTask(), result.getException());
        } else {
            callback.onSuccess(result.getTask().getTask(), result.getResult());
        }
    }

    public final void deliverResultNow(TaskResult result, TaskCallback callback) {
        deliverResult(result, callback);
    }

    public synchronized void dispatchPending() {
        // Delivery always runs on the handler's thread, even when a worker thread calls this. The
        // paused flag is read when the pass runs, not when it is posted.
        handler.post(new Runnable() {
            @Override
            public void run() {

                if (paused) {
                    return;
                }
                // The keys are copied first so the results map can gain entries during delivery
                // without breaking this loop.
                for (Object key : Arrays.asList(results.keySet().toArray())) {
                    ObservableMap<TaskKey, TaskCallback> callbacks = listeners.get(key);
                    if (callbacks != null) {
                        deliverPending(results.get(key),callbacks);
                    }
                }
            }
        });
    }

    /**
     * A result whose TaskKey has no callback in the map stays pending. Delivered results are
     * removed through the iterator so a later pass does not deliver them again.
     */
    public void deliverPending(IndexedMap<TaskKey, TaskResult> pendingResults, IndexedMap<TaskKey, TaskCallback> listeners) {
        Iterator<Map.Entry<TaskKey, TaskResult>> iterator = pendingResults.entrySet().iterator();
        for (; iterator.hasNext(); ) {
            Map.Entry<TaskKey, TaskResult> entry = iterator.next();
            TaskKey key = entry.getKey();
            TaskResult result = entry.getValue();
            TaskCallback taskCallback = listeners.get(key);
            if (taskCallback != null) {
                deliverResult(result, taskCallback);
                iterator.remove();
            }
        }
    }

    public void unregisterListener(ObservableMap<TaskKey, TaskCallback> listener) {
        // The map is removed only if it is the exact instance registered under its tag, so a stale
        // map cannot unregister a newer one. Pending results for that tag stay stored.
        if (listeners.get(listener.getTag()) == listener) {
            ObservableMap<TaskKey, TaskCallback> oldListener = listeners.remove(listener.getTag());
            oldListener.setListener(null);
        }
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        // Resuming posts a pass so results held during the pause get delivered; pausing posts
        // nothing.
        if (!paused) {
            dispatchPending();
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Lists each registered callback map, then each pending result map, using their own
        // toString.
        builder.append("ResultHandler").append("\n\n").append("PENDING LISTENERS\n");
        Iterator<Map.Entry<Object, ObservableMap<TaskKey, TaskCallback>>>
                listenerIterator = listeners.entrySet().iterator();
        while (listenerIterator.hasNext()) {
            Map.Entry<Object, ObservableMap<TaskKey, TaskCallback>> entry = listenerIterator.next();

            builder.append(entry.getValue());
        }
        builder.append("\n").append("PENDING LISTENERS\n");

        Iterator<Map.Entry<Object, IndexedMap<TaskKey, TaskResult>>>
                resultIterator = results.entrySet().iterator();

        while (resultIterator.hasNext()) {
            Map.Entry<Object, IndexedMap<TaskKey, TaskResult>> entry = resultIterator.next();
            builder.append(entry.getValue());
        }

        return builder.toString();
    }
}
