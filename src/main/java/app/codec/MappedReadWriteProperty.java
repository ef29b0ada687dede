package app.codec;

import org.jetbrains.annotations.NotNull;

/**
 * Read-write delegate wrapper that maps values between different types.
 * Values of type [T] are mapped to [M] when read and [M] back to [T] when written.
 */
public final class MappedReadWriteProperty<R, T, M> extends MappedDelegate<R, T, M> implements kotlin.properties.ReadWriteProperty<R, M> {

    /**
     * The wrapped delegate that holds the actual value.
     */
    @NotNull
    public final kotlin.properties.ReadWriteProperty<R, T> wrapped2;

    /**
     * Function to map from mapped type M back to stored type T.
     */
    @NotNull
    public final kotlin.jvm.functions.Function1<M, T> mMapper;

    /**
     * Creates a new MappedReadWriteProperty instance.
     *
     * @param wrapped The wrapped delegate that holds the value.
     * @param tMapper Function to map from stored type T to mapped type M.
     * @param mMapper Function to map from mapped type M back to stored type T.
     */
    public MappedReadWriteProperty(@NotNull kotlin.properties.ReadWriteProperty<? super R, T> wrapped, @NotNull kotlin.jvm.functions.Function1<? super T, ? extends M> tMapper, @NotNull kotlin.jvm.functions.Function1<? super M, ? extends T> mMapper) {
        // tMapper goes to the superclass; this class adds only mMapper, the write direction from M
        // back to T.
        super(wrapped, tMapper);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wrapped, "wrapped");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tMapper, "tMapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mMapper, "mMapper");
        // An unchecked narrowing of the wildcard type. It is not checked at run time.
        this.wrapped2 = (kotlin.properties.ReadWriteProperty<R, T>) wrapped;
        this.mMapper = (kotlin.jvm.functions.Function1<M, T>) mMapper;
    }

    @Override
    public void setValue(R thisRef, @NotNull kotlin.reflect.KProperty<?> property, M value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
        // mMapper converts the incoming M to T first, so the wrapped delegate only ever receives
        // the stored type.
        wrapped2.setValue(thisRef, property, this.mMapper.invoke(value));
    }

    @Override
    public kotlin.properties.ReadOnlyProperty getWrapped() {
        // Returns the same object as getWrapped2.
        return this.wrapped2;
    }

    @NotNull
    public final kotlin.jvm.functions.Function1<M, T> getMMapper() {
        return this.mMapper;
    }

    @NotNull
    public kotlin.properties.ReadWriteProperty<R, T> getWrapped2() {
        return this.wrapped2;
    }
}
