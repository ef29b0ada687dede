package app.codec;

import org.jetbrains.annotations.NotNull;

/**
 * Read-write delegate wrapper that maps values between different types.
 * Values of type [T] are mapped to [M] when read and [M] back to [T] when written.
 */
public final class MappedReadWriteProperty<R, T, M> extends MappedDelegate<R, T, M> implements a.vy.f<R, M> {

    /**
     * The wrapped delegate that holds the actual value.
     */
    @NotNull
    public final a.vy.f<R, T> wrapped2;

    /**
     * Function to map from mapped type M back to stored type T.
     */
    @NotNull
    public final a.oy.l<M, T> mMapper;

    /**
     * Creates a new MappedReadWriteProperty instance.
     *
     * @param wrapped The wrapped delegate that holds the value.
     * @param tMapper Function to map from stored type T to mapped type M.
     * @param mMapper Function to map from mapped type M back to stored type T.
     */
    public MappedReadWriteProperty(@NotNull a.vy.f<? super R, T> wrapped, @NotNull a.oy.l<? super T, ? extends M> tMapper, @NotNull a.oy.l<? super M, ? extends T> mMapper) {
        // tMapper goes to the superclass; this class adds only mMapper, the write direction from M
        // back to T.
        super(wrapped, tMapper);
        a.py.m0.p(wrapped, "wrapped");
        a.py.m0.p(tMapper, "tMapper");
        a.py.m0.p(mMapper, "mMapper");
        // An unchecked narrowing of the wildcard type. It is not checked at run time.
        this.wrapped2 = (a.vy.f<R, T>) wrapped;
        this.mMapper = (a.oy.l<M, T>) mMapper;
    }

    @Override
    public void b(R thisRef, @NotNull a.zy.n<?> property, M value) {
        a.py.m0.p(property, "property");
        // mMapper converts the incoming M to T first, so the wrapped delegate only ever receives
        // the stored type.
        wrapped2.b(thisRef, property, this.mMapper.C(value));
    }

    @Override
    public a.vy.e getWrapped() {
        // Returns the same object as getWrapped2.
        return this.wrapped2;
    }

    @NotNull
    public final a.oy.l<M, T> getMMapper() {
        return this.mMapper;
    }

    @NotNull
    public a.vy.f<R, T> getWrapped2() {
        return this.wrapped2;
    }
}
