package app.lifecycle3;

import a.zy.d;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds at most one value per type, looked up by that type key.
 */
public interface TypedStore {
    @Nullable
    <T> T get(@NotNull d<T> type);

    <T> void put(@NotNull d<T> key, @NotNull T value);
}
