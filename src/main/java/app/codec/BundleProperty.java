/*
 * Adapts a setter and getter pair into a ReadWriteProperty whose receiver is a Bundle. getValue
 * calls getter with the bundle, and setValue calls setter with the bundle and value; neither
 * depends on which property is accessed. The factories in BundleDelegatesKt build it from lambdas
 * that capture the Bundle key.
 */
package app.codec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

/**
 * Read-write property over a Bundle, backed by a getter and a setter
 */
public final class BundleProperty<T> implements ReadWriteProperty<Bundle, T> {
    @NotNull
    public final Function1<Bundle, T> getter;
    @NotNull
    public final Function2<Bundle, T, Unit> setter;

    public BundleProperty(@NotNull Function2<? super Bundle, ? super T, Unit> setter,
                          @NotNull Function1<? super Bundle, ? extends T> getter) {
        Intrinsics.checkNotNullParameter(setter, "setter");
        Intrinsics.checkNotNullParameter(getter, "getter");

        // The unchecked casts drop the wildcard bounds, so the stored functions can be invoked
        // with a Bundle and a T directly.
        this.setter = (Function2<Bundle, T, Unit>) (Function2) setter;
        this.getter = (Function1<Bundle, T>) (Function1) getter;
    }

    @Override
    public T getValue(@NotNull Bundle thisRef, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return getter.invoke(thisRef);
    }

    @Override
    public void setValue(@NotNull Bundle thisRef, @NotNull KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");

        setter.invoke(thisRef, value);
    }
}
