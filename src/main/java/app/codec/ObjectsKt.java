/*
 * Membership and null-defaulting helpers that take the value first and the collection second. The
 * Iterable, array and varargs forms each delegate to Kotlin's contains, which compares by
 * equality, so a null value matches a null entry.
 */
package app.codec;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ObjectsKt {
    /**
     * Returns true if the collection contains the given element.
     */
    public static final <T> boolean containsInIterable(T t, @NotNull Iterable<? extends T> iterable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterable, "collection");
        return kotlin.collections.CollectionsKt.contains(iterable, t);
    }

    /**
     * A null Boolean counts as false.
     */
    public static final boolean orFalse(@Nullable Boolean bool) {
        return bool != null ? bool.booleanValue() : false;
    }

    /**
     * Returns true if the array contains the given element.
     */
    public static final <T> boolean containsInArray(T t, @NotNull T[] tArr) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tArr, "collection");
        return kotlin.collections.ArraysKt.contains(tArr, t);
    }

    /**
     * The varargs form lets callers list candidates inline, for example containsInVarargs(x, a,
     * b).
     */
    public static final <T> boolean containsInVarargs(T t, @NotNull T... tArr) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tArr, "collection");
        return kotlin.collections.ArraysKt.contains(tArr, t);
    }

    public static final <T> T unreachableWith(Object obj, kotlin.jvm.functions.Function0<? extends T> provider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(provider, "provider");
        kotlin.jvm.internal.Intrinsics.throwUndefinedForReified();
        throw null;
    }

    /**
     * Explicitly ignores the given value.
     */
    public static final void ignore(@Nullable Object value) {
    }
}
