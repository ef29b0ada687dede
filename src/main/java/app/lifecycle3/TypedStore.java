/*
 * Contract for reading and writing values keyed by their Kotlin class; get may return null.
 */
package app.lifecycle3;

import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypedStore {
    @Nullable
    <T> T get(@NotNull KClass<T> type);

    <T> void put(@NotNull KClass<T> key, @NotNull T value);
}
