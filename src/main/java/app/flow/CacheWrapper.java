/*
 * Declares how a pipe is wrapped so its results can be reused from a cache.
 */
package app.flow;

import app.binding.Pipe;

import org.jetbrains.annotations.NotNull;

public interface CacheWrapper {

	@NotNull
	<P, R> Pipe<P, R> wrap(@NotNull Pipe<P, R> pipe);
}
