package app.binding;

import org.jetbrains.annotations.NotNull;

/**
 * A source of results that consumers can register with.
 */
public interface Subscribable<R> {

    /**
     * Adds a consumer of the results
     */
    @NotNull
    Subscribable<R> subscribe(@NotNull Consumer<? super R> consumer);
}
