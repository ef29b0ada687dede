package app.flow;

import app.binding.Consumer;
import app.binding.Pipe;

import org.jetbrains.annotations.NotNull;

/**
 * A pipe to which result and failure consumers can be attached.
 */
public interface Promise<Param, Result> extends Pipe<Param, Result> {
    /**
     * Adds a consumer.
     * @param consumer to notify when the result is delivered.
     */
    @NotNull
    Promise<Param, Result> subscribe(@NotNull Consumer<? super Result> consumer);

    /**
     * Lets the promise notify the given action in case of error.
     * @param action to notify on error
     */
    @NotNull
    Promise<Param, Result> onFailure(@NotNull Consumer<? super Exception> action);
}
