/*
 * Contract for running queries and their completion listeners under caller-chosen keys, tied to
 * lifecycle callbacks via LifecycleObserver; BaseCommunicator stores them, NoOpCommunicator
 * ignores every call.
 */
package app.communication.manager;

import app.lifecycle.LifecycleObserver;
import app.query.builder.QueryElements;
import app.task.BackgroundTask;
import app.task.TaskCallback;

import android.os.Bundle;

import androidx.annotation.NonNull;

import eu.pelravex.android.finance.communication.result.CommunicationResponse;

public interface Communicator extends LifecycleObserver {

    <V extends QueryElements<?>> void executeQuery(@NonNull QueryRequest<V> queryTask, @NonNull TaskCallback<QueryRequest<V>, CommunicationResponse> completeListener, @NonNull Object key);

    <V extends QueryElements<?>> void notifyChanged(Object key);

    /**
     * In BaseCommunicator this sets the scope and creates the storage maps, so it must precede any
     * put, register or remove call.
     */
    void init(String scope, Bundle args);

    void removeListener(@NonNull Object key);

    <V extends QueryElements<?>> void registerQuery(@NonNull QueryRequest<V> query, @NonNull Object key);

    <V extends QueryElements<?>> void registerListener(@NonNull TaskCallback<QueryRequest<V>, CommunicationResponse> completeListener, @NonNull Object key);

    <T, R> void putExecutor(BackgroundTask<T, R> executor, Object key);

    <T, R> void putListener(TaskCallback<T, R> listener, Object key);

}
