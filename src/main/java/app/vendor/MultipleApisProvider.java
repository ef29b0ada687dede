package app.vendor;

import org.jetbrains.annotations.NotNull;

/**
 * Hands out one {@link ApiHolder} per API type (map, location ...). The same type always gives the
 * same holder, so an API registered later is seen by every reader of that holder.
 */
public interface MultipleApisProvider {
    @NotNull
    <T> ApiHolder<T> getApiHolder(@NotNull Class<T> type);
}
