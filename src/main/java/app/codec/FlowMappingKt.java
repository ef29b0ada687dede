/*
 * Composes property delegates: mapped and bimapped pass values through mapping functions, tracked
 * turns a null read into a failure, and observed runs a callback after each write. Each wrapper
 * forwards thisRef and the property unchanged to the wrapped delegate. The wrapped storage
 * therefore stays the source of truth, and no wrapper caches a value.
 */
package app.codec;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class FlowMappingKt {
    /**
     * Read-only delegate whose values pass through the mapper
     */
    @NotNull
    public static final <R, T, M> ReadOnlyProperty<R, M> mapped(
            @NotNull ReadOnlyProperty<? super R, ? extends T> delegate,
            @NotNull Function1<? super T, ? extends M> mapper) {

        Intrinsics.checkNotNullParameter(delegate, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");

        return new MappedDelegate<>(delegate, mapper);
    }

    /**
     * Read-write delegate mapped in both directions
     */
    @NotNull
    public static final <R, T, M> ReadWriteProperty<R, M> bimapped(
            @NotNull ReadWriteProperty<? super R, T> delegate,
            @NotNull Function1<? super T, ? extends M> tMapper,
            @NotNull Function1<? super M, ? extends T> mMapper) {
        Intrinsics.checkNotNullParameter(delegate, "<this>");
        Intrinsics.checkNotNullParameter(tMapper, "tMapper");
        Intrinsics.checkNotNullParameter(mMapper, "mMapper");
        // Given the types, reads can only turn the stored T into M with tMapper, and writes turn M
        // back into T with mMapper. The two must agree for a written value to read back equal.
        return new MappedReadWriteProperty<>(delegate, tMapper, mMapper);
    }

    /**
     * Wraps the delegate so that reading a null value fails
     */
    @NotNull
    public static final <R, T> ReadWriteProperty<R, T> tracked(
            @NotNull final ReadWriteProperty<? super R, T> delegate) {

        Intrinsics.checkNotNullParameter(delegate, "<this>");

        return new ReadWriteProperty<R, T>() {
            @Override
            public T getValue(R thisRef, @NotNull KProperty<?> property) {
                Intrinsics.checkNotNullParameter(property, "property");
                T value = delegate.getValue(thisRef, property);
                // checkNotNull throws a NullPointerException when the wrapped delegate returns
                // null. Writes are not checked, so a null can be stored and fails only on the next
                // read.
                Intrinsics.checkNotNull(value);
                return value;
            }

            @Override
            public void setValue(R thisRef, @NotNull KProperty<?> property, T value) {
                Intrinsics.checkNotNullParameter(property, "property");
                delegate.setValue(thisRef, property, value);
            }
        };
    }

    /**
     * Runs the action after every write to the delegate
     */
    @NotNull
    public static final <R, T> ReadWriteProperty<R, T> observed(
            @NotNull final ReadWriteProperty<? super R, T> delegate,
            @NotNull final Function1<? super T, Unit> action) {

        Intrinsics.checkNotNullParameter(delegate, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");

        return new ReadWriteProperty<R, T>() {
            @Override
            public T getValue(R thisRef, @NotNull KProperty<?> property) {
                Intrinsics.checkNotNullParameter(property, "property");

                return delegate.getValue(thisRef, property);
            }

            @Override
            public void setValue(R thisRef, @NotNull KProperty<?> property, T value) {
                Intrinsics.checkNotNullParameter(property, "property");

                // The write happens before the action, so the action sees the delegate already
                // updated; if the write throws, the action does not run. Reads never trigger it.
                delegate.setValue(thisRef, property, value);
                action.invoke(value);
            }
        };
    }
}
