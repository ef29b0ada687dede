/*
 * Contract for producing property delegates, either from a deferred initializer or from a ready
 * value.
 */
package app.lifecycle3;

import kotlin.properties.ReadWriteProperty;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface LazyValueFactory
{
    @NotNull
    <T> ReadWriteProperty<Object, T> lazyOf(@NotNull final Function0<? extends T> initializer);

    @NotNull
    <T> ReadWriteProperty<Object, T> wrapValue(final T value);

    final class LazyValueDefaults
    {
        @NotNull
        public static <T> ReadWriteProperty<Object, T> lazyValue(@NotNull final LazyValueFactory lazyValueFactory, final T element) {
            // Wraps the value in a constant initializer and goes through lazyOf, not wrapValue.
            return lazyValueFactory.<T>lazyOf(() -> element);
        }
    }
}
