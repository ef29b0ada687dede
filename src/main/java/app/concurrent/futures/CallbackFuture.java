package app.concurrent.futures;

import a.oy.l;
import a.px.x1;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public interface CallbackFuture<T> {
	public T get() throws InterruptedException, ExecutionException;

	/**
	 * Both registration methods return a CallbackFuture of the same element type, so calls can be
	 * chained.
	 */
	public @NotNull CallbackFuture<T> addListener(@NotNull Executor executor, @NotNull l<? super T, x1> listener);

	public @NotNull CallbackFuture<T> withErrorHandler(@NotNull l<? super Exception, x1> handler);
}
