package app.codec;

import a.oy.l;
import a.oy.p;
import a.px.x1;
import a.py.m0;
import a.vy.f;
import a.zy.n;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

/**
 * Read-write property over a Bundle, backed by a getter and a setter
 */
public final class BundleProperty<T> implements f<Bundle, T> {
    @NotNull
    public final l<Bundle, T> getter;
    @NotNull
    public final p<Bundle, T, x1> setter;

    public BundleProperty(@NotNull p<? super Bundle, ? super T, x1> setter,
                          @NotNull l<? super Bundle, ? extends T> getter) {
        m0.p(setter, "setter");
        m0.p(getter, "getter");

        this.setter = (p<Bundle, T, x1>) (p) setter;
        this.getter = (l<Bundle, T>) (l) getter;
    }

    @Override
    public T a(@NotNull Bundle thisRef, @NotNull n<?> property) {
        m0.p(thisRef, "thisRef");
        m0.p(property, "property");
        // Only the getter and setter touch the bundle. The property is checked but not used, so
        // the key lives inside those functions.
        return getter.C(thisRef);
    }

    @Override
    public void b(@NotNull Bundle thisRef, @NotNull n<?> property, T value) {
        m0.p(thisRef, "thisRef");
        m0.p(property, "property");

        // Whatever the setter returns is ignored.
        setter.E0(thisRef, value);
    }
}
