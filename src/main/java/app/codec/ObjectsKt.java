package app.codec;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ObjectsKt {
    /**
     * Returns true if the collection contains the given element.
     */
    public static final <T> boolean containsInIterable(T t, @NotNull Iterable<? extends T> iterable) {
        a.py.m0.p(iterable, "collection");
        return a.qx.t0.a2(iterable, t);
    }

    /**
     * Null counts as false.
     */
    public static final boolean orFalse(@Nullable Boolean bool) {
        return bool != null ? bool.booleanValue() : false;
    }

    /**
     * Returns true if the array contains the given element.
     */
    public static final <T> boolean containsInArray(T t, @NotNull T[] tArr) {
        a.py.m0.p(tArr, "collection");
        return a.qx.c0.B8(tArr, t);
    }

    /**
     * The same check as containsInArray. The array is built from the varargs at the call site.
     */
    public static final <T> boolean containsInVarargs(T t, @NotNull T... tArr) {
        a.py.m0.p(tArr, "collection");
        return a.qx.c0.B8(tArr, t);
    }

    public static final <T> T unreachableWith(Object obj, a.oy.a_2<? extends T> function0) {
        a.py.m0.p(function0, "provider");
        a.py.m0.P();
        throw null;
    }

    /**
     * Explicitly ignores the given value.
     */
    public static final void ignore(@Nullable Object obj) {
    }
}
