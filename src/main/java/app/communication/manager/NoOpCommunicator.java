/*
 * Communicator whose every method does nothing: queries are never stored or run, listeners are
 * never called and lifecycle callbacks have no effect, so it needs no init or host.
 */
package app.communication.manager;

import app.query.builder.QueryElements;
import app.task.BackgroundTask;
import app.task.TaskCallback;

import android.os.Bundle;

import eu.pelravex.android.finance.communication.result.CommunicationResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoOpCommunicator implements Communicator {

	/**
	 * The only instance, since the constructor is private.
	 */
	@NotNull
	public static final NoOpCommunicator INSTANCE = new NoOpCommunicator();

	private NoOpCommunicator() { }

	/**
	 * Unlike BaseCommunicator, the completion listener is dropped, so a caller waiting on it gets
	 * neither a result nor an error.
	 */
	@Override
	public <V extends QueryElements<?>> void executeQuery(@NotNull QueryRequest<V> queryTask, @NotNull TaskCallback<QueryRequest<V>, CommunicationResponse> completeListener, @NotNull Object key) { }

	@Override
	public <V extends QueryElements<?>> void notifyChanged(@Nullable Object key) { }

	@Override
	public void init(@Nullable String str, @Nullable Bundle bundle) { }

	@Override
	public void removeListener(@NotNull Object key) { }

	@Override
	public <V extends QueryElements<?>> void registerQuery(@NotNull QueryRequest<V> queryTask, @NotNull Object key) { }

	@Override
	public <V extends QueryElements<?>> void registerListener(@NotNull TaskCallback<QueryRequest<V>, CommunicationResponse> completeListener, @NotNull Object key) { }

	@Override
	public <T, R> void putExecutor(@Nullable BackgroundTask<T, R> executor, @Nullable Object key) { }

	@Override
	public <T, R> void putListener(@Nullable TaskCallback<T, R> listener, @Nullable Object key) { }

	@Override
	public void onPause() { }

	@Override
	public void onResume() { }

	@Override
	public void onStop() { }
}
