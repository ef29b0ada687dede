/*
 * Orders values so that one chosen element sorts after all others. lastComparator captures that
 * element and passes each comparison through compareWithLast to compareLast, which handles the
 * chosen element first and otherwise falls back to natural ordering.
 */
package app.codec;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

public final class ComparableKt {

    public static int compareWithLast(Comparable firstComparable, Comparable secondComparable, Comparable comparable) {
        return compareLast(firstComparable, secondComparable, comparable);
    }

    /**
     * Compares [comparable2] with [comparable3], placing values equal to [comparable] last.
     */
    public static final int compareLast(Comparable comparable, Comparable comparable2, Comparable comparable3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(comparable, "$asLast");
        // If the left value is the chosen one, it counts as greater unless the right one is too,
        // which gives 0. For example, with asLast 9, comparing 9 to 3 returns 1.
        if (kotlin.jvm.internal.Intrinsics.areEqual(comparable2, comparable)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(comparable3, comparable) ? 0 : 1;
        }
        // Only the right value is the chosen one, so the left value sorts before it.
        if (kotlin.jvm.internal.Intrinsics.areEqual(comparable3, comparable)) {
            return -1;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(comparable3);
        return comparable2.compareTo(comparable3);
    }
    
    /**
     * Returns a comparator for the given [asLast] element.
     * The [asLast] element is always considered "last" (largest).
     */
    @NotNull
    public static final <T extends Comparable<? super T>> Comparator<T> lastComparator(@NotNull final T asLast) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(asLast, "asLast");
        return new Comparator<T>() {
            @Override
            public final int compare(T first, T second) {
                return compareWithLast(asLast, first, second);
            }
        };
    }
}
