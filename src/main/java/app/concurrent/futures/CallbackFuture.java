/*
 * Declares a result holder whose get blocks for the value. addListener takes an executor and a
 * value callback, and withErrorHandler takes an exception callback; both return a
 * CallbackFuture<T>, so registrations can be chained.
 */
package app.concurrent.futures;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public interface CallbackFuture<T> {
	public T get() throws InterruptedException, ExecutionException;

	public @NotNull CallbackFuture<T> addListener(@NotNull Executor executor, @NotNull Function1<? super T, Unit> listener);

	public @NotNull CallbackFuture<T> withErrorHandler(@NotNull Function1<? super Exception, Unit> handler);
}
