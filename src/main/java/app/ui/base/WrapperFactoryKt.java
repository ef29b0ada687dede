package app.ui.base;

import app.binding.LazyValue;
import app.binding.ListValue;
import app.binding.MutableValue;
import app.binding.ReadWriteValue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WrapperFactoryKt {

    /**
     * Create a new empty [ListValue].
     */
    @NotNull
    public static final <T> ListValue<T> empty() {
        return new ListValue<>();
    }

    /**
     * Create a new [LazyValue] holding the given value.
     */
    @NotNull
    public static final <T> ReadWriteValue<T> of(T t) {
        return new LazyValue<>(t);
    }

    /**
     * Create a new [MutableValue] holding the given value.
     */
    @NotNull
    public static final <T> ReadWriteValue<T> ofNullable(@Nullable T t) {
        return new MutableValue<>(t);
    }

    /**
     * Default-argument bridge for [ofNullable]: when bit 0 of the mask is set, the value defaults to null.
     */
    public static ReadWriteValue ofNullable$default(Object value, int mask, Object marker) {
        // Mask 1 yields a MutableValue holding null whatever value was passed. Mask 0 keeps the
        // value. The marker is ignored.
        Object initial = (mask & 1) != 0 ? null : value;
        return new MutableValue<>(initial);
    }
}
