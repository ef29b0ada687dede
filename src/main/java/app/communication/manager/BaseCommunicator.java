/*
 * Keeps per-scope maps of query executors and completion listeners and hands them to a TaskManager
 * host while the owner is resumed. init must run first, since it sets the scope and creates both
 * maps, and every put or remove goes through buildKey, which prefixes the caller's key with that
 * scope. onResume gets a host from the subclass's provideHost and registers both maps with it;
 * onPause detaches it. executeQuery only stores a listener and an ExecutorFactory-built executor
 * under one key.
 */
package app.communication.manager;

import app.query.builder.QueryElements;
import app.task.BackgroundTask;
import app.task.TaskCallback;
import app.task.TaskKey;
import app.task.TaskManager;
import app.action.ResultCallback;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.pelravex.android.finance.communication.result.CommunicationResponse;

public abstract class BaseCommunicator implements Communicator {
    public static final String TAG = "CommunicatorManager";
    /**
     * Both maps are null until init runs; a second put under the same built key replaces the
     * earlier entry.
     */
    public ObservableMap<TaskKey, TaskCallback> listeners;
    public ObservableMap<TaskKey, BackgroundTask> executors;
    public ExecutorFactory queryFactory;
    public String scope;
    /**
     * Set only by the provideHost callback in onResume and cleared by detachHost, so notifyChanged
     * and registerListeners do nothing while no host is attached.
     */
    @Nullable
    public TaskManager host;

    public BaseCommunicator(ExecutorFactory queryFactory) {
        this.queryFactory = queryFactory;
    }

    @Override
    public <V extends QueryElements<?>> void executeQuery(@NonNull QueryRequest<V> queryTask, @NonNull TaskCallback<QueryRequest<V>, CommunicationResponse> completeListener, @NonNull Object key) {
        // The listener goes in first, so it is already stored when putting the executor fires the
        // executors map's change callback.
        registerListener(completeListener, key);
        registerQuery(queryTask, key);
    }

    @Override
    public <V extends QueryElements<?>> void notifyChanged(Object key) {
        if (host != null) {
            TaskKey taskKey = buildKey(key);
            host.removeTask(taskKey);
        }
    }

    @Override
    public <V extends QueryElements<?>> void registerQuery(@NonNull QueryRequest<V> query, @NonNull Object key) {
        putExecutor(createExecutor(query), key);
    }

    @Override
    public <V extends QueryElements<?>> void registerListener(@NonNull TaskCallback<QueryRequest<V>, CommunicationResponse> completeListener, @NonNull Object key) {
        putListener(completeListener, key);
    }

    @Override
    public void init(String scope, Bundle args) {
        this.scope = scope;
        listeners = new ObservableMap<>(getScope());
        executors = new ObservableMap<>(getScope());
    }

    public TaskKey buildKey(Object key) {
        // Example: with scope "payments" and key 7 the key string is "payments:7", so the same
        // caller key in two scopes gives two different strings.
        return new TaskKey<>(getScope(), String.format("%s:%s", getScope(), key));
    }

    @Override
    public void removeListener(@NonNull Object key) {
        TaskKey k = buildKey(key);
        listeners.remove(k);
    }

    public Object getScope() {
        return this.scope;
    }

    public void registerListeners() {
        if (host != null) {
            host.registerResultListener(listeners);
            host.registerTaskListener(executors);
        }
    }

    public void detachHost() {
        if (host != null) {
            host.unregisterResultListener(listeners);
            host = null;
        }
    }

    @Override
    public void onPause() {
        detachHost();
    }

    @Override
    public void onResume() {
        // The lambda parameter shadows the field, hence the qualified assignment; the host must be
        // stored before registerListeners, which reads it.
        provideHost(host -> {
            BaseCommunicator.this.host = host;
            registerListeners();
        });
    }

    @Override
    public void onStop() {
    }

    public abstract void provideHost(ResultCallback<TaskManager> callback);

    @Override
    public <T, R> void putListener(TaskCallback<T, R> listener, Object key) {
        listeners.put(buildKey(key), listener);
    }

    public <V extends QueryElements<?>> BackgroundTask<QueryRequest<?>, CommunicationResponse> createExecutor(QueryRequest<V> query) {
        return queryFactory.createExecutor(query);
    }

    @Override
    public <T, R> void putExecutor(BackgroundTask<T, R> executor, Object key) {
        executors.put(buildKey(key), executor);
    }
}
