/*
 * Contract for looking up an instance by its Kotlin class, which may return null.
 */
package app.codec;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resolves values by class.
 */
public interface Resolver {
    @Nullable
    <T> T resolve(@NotNull kotlin.reflect.KClass<T> kClass);
}
