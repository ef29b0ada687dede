package app.codec;

import a.oy.l;
import a.py.m0;
import a.vy.e;
import a.zy.n;

import org.jetbrains.annotations.NotNull;

/**
 * Property delegate that transforms values from wrapped delegate
 */
public class MappedDelegate<R, T, M> implements e<R, M> {
    @NotNull
    public final l<T, M> tMapper;
    @NotNull
    public final e<R, T> wrapped;

    public MappedDelegate(@NotNull e<? super R, ? extends T> wrapped,
                          @NotNull l<? super T, ? extends M> tMapper) {
        m0.p(wrapped, "wrapped");
        m0.p(tMapper, "tMapper");

        this.wrapped = (e<R, T>) (e) wrapped;
        this.tMapper = (l<T, M>) (l) tMapper;
    }

    @Override
    public M a(R thisRef, @NotNull n<?> property) {
        m0.p(property, "property");
        // Reads go through getWrapped(), so a subclass that overrides it changes the source.
        T value = getWrapped().a(thisRef, property);
        // The mapper runs again on every read, and this delegate only supports reading.
        return this.tMapper.C(value);
    }

    @NotNull
    public final l<T, M> getMapper() {
        return this.tMapper;
    }

    @NotNull
    public e<R, T> getWrapped() {
        return this.wrapped;
    }
}
