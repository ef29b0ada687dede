package app.vendor;

import org.jetbrains.annotations.NotNull;

/**
 * Hands out one {@link ApiHolder} per API type (map, location ...). The same type always gives the
 * same holder, so an API registered later is seen by every reader of that holder. The holder comes
 * back untyped; readers cast the API they take out of it.
 */
public interface MultipleApisProvider {
    @NotNull
    ApiHolder getApiHolder(@NotNull Class<?> type);
}
