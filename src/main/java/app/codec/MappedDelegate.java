/*
 * Read-only delegate that asks the wrapped delegate for its value on every read and returns
 * tMapper applied to it. Nothing is cached, so the mapper runs once per read.
 */
package app.codec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

/**
 * Property delegate that transforms values from wrapped delegate
 */
public class MappedDelegate<R, T, M> implements ReadOnlyProperty<R, M> {
    @NotNull
    public final Function1<T, M> tMapper;
    @NotNull
    public final ReadOnlyProperty<R, T> wrapped;

    public MappedDelegate(@NotNull ReadOnlyProperty<? super R, ? extends T> wrapped,
                          @NotNull Function1<? super T, ? extends M> tMapper) {
        Intrinsics.checkNotNullParameter(wrapped, "wrapped");
        Intrinsics.checkNotNullParameter(tMapper, "tMapper");

        this.wrapped = (ReadOnlyProperty<R, T>) (ReadOnlyProperty) wrapped;
        // Unchecked casts drop the wildcard bounds so the fields can be used as plain T and M
        // functions.
        this.tMapper = (Function1<T, M>) (Function1) tMapper;
    }

    @Override
    public M getValue(R thisRef, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Reads through getWrapped rather than the field, so a subclass that overrides getWrapped
        // changes where values come from.
        T value = getWrapped().getValue(thisRef, property);
        return this.tMapper.invoke(value);
    }

    @NotNull
    public final Function1<T, M> getMapper() {
        return this.tMapper;
    }

    @NotNull
    public ReadOnlyProperty<R, T> getWrapped() {
        return this.wrapped;
    }
}
