package app.flow;

import app.binding.Action;
import app.binding.Consumer;
import app.binding.Pipe;

import org.jetbrains.annotations.NotNull;

/**
 * A pipe with chainable subscription and callback methods.
 */
public interface Job<P, R> extends Pipe<P, R> {

	@NotNull
	Job<P, R> subscribe(@NotNull Consumer<? super R> consumer);

	/**
	 * Returns the job so callbacks can be chained, as thenRun relies on.
	 */
	@NotNull
	Job<P, R> withCallback(@NotNull Action callback);
}
