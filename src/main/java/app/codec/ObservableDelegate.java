/*
 * Property delegate that keeps its own stored value and can optionally forward to an inner
 * delegate. Reads come from the inner delegate when one is set and from the stored value
 * otherwise; writes go to the inner delegate and are also stored, so the stored value keeps up and
 * takes over if the delegate is later cleared with setDelegate(null).
 */
package app.codec;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ObservableDelegate<R, T> implements ReadWriteProperty<R, T> {

    @Nullable
    public ReadWriteProperty<? super R, T> delegate;
    public T value;

    public ObservableDelegate(@Nullable ReadWriteProperty<? super R, T> delegate, T value) {
        this.delegate = delegate;
        this.value = value;
    }

    @Override
    public T getValue(R thisRef, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        ReadWriteProperty<? super R, T> delegate = this.delegate;
        // While a delegate is attached the stored value is not read, even if setRawValue changed
        // it.
        return delegate != null ? delegate.getValue(thisRef, property) : this.value;
    }

    @Override
    public void setValue(R thisRef, @NotNull KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(property, "property");
        ReadWriteProperty<? super R, T> delegate = this.delegate;
        if (delegate != null) {
            delegate.setValue(thisRef, property, value);
        }

        this.value = value;
    }

    /**
     * Bypasses the delegate and returns the stored value.
     */
    public final T getRawValue() {
        return this.value;
    }

    @Nullable
    public final ReadWriteProperty<R, T> getDelegate() {
        return (ReadWriteProperty<R, T>) this.delegate;
    }

    public final void setRawValue(T value) {
        this.value = value;
    }

    public final void setDelegate(@Nullable ReadWriteProperty<? super R, T> delegate) {
        this.delegate = delegate;
    }

    public ObservableDelegate(ReadWriteProperty delegate, Object value, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask drops the passed delegate, so the instance starts with only its stored
        // value.
        this((mask & 1) != 0 ? null : delegate, (T) value);
    }

}
