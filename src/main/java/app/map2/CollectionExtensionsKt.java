/*
 * Gives a read-only view over a list rather than a copy, so later changes to the source list still
 * show through the returned list.
 */
package app.map2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CollectionExtensionsKt {
    @NotNull
    public static final <T> List<T> toUnmodifiableList(@NotNull List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Any write through the returned view, such as add or set, throws
        // UnsupportedOperationException.
        List<T> unmodifiableList = Collections.unmodifiableList(list);
        Intrinsics.checkNotNullExpressionValue(unmodifiableList, "unmodifiableList(...)");
        return unmodifiableList;
    }
}
