/*
 * Adapts a ReadWriteValue to Kotlin's property-delegate interface, so a property declared with it
 * reads and writes the holder directly. thisRef is ignored and the property is only null-checked,
 * so every owner instance that shares this delegate shares one holder.
 */
package app.lifecycle3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import app.binding.ReadWriteValue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DelegatedSavedState<T> implements ReadWriteProperty<Object, T> {

    public final ReadWriteValue<T> holder;

    public DelegatedSavedState(@NotNull ReadWriteValue<T> valueHolder) {
        Intrinsics.checkNotNullParameter(valueHolder, "valueHolder");
        this.holder = valueHolder;
    }

    @Override
    public T getValue(@Nullable Object thisRef, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.holder.getValue();
    }

    @Override
    public void setValue(@Nullable Object thisRef, @NotNull KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(property, "property");
        this.holder.setValue(value);
    }
}
