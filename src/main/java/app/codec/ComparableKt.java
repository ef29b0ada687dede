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
        // Returns 1 when only comparable2 equals asLast, -1 when only comparable3 does, and 0 when
        // both do. Otherwise the natural order applies.
        a.py.m0.p(comparable, "$asLast");
        if (a.py.m0.g(comparable2, comparable)) {
            return a.py.m0.g(comparable3, comparable) ? 0 : 1;
        }
        if (a.py.m0.g(comparable3, comparable)) {
            return -1;
        }
        a.py.m0.m(comparable3);
        return comparable2.compareTo(comparable3);
    }
    
    /**
     * Returns a comparator for the given [asLast] element.
     * The [asLast] element is always considered "last" (largest).
     */
    @NotNull
    public static final <T extends Comparable<? super T>> Comparator<T> lastComparator(@NotNull final T asLast) {
        a.py.m0.p(asLast, "asLast");
        return new Comparator<T>() {
            @Override
            public final int compare(T first, T second) {
                // Example with asLast 0: sorting [3, 0, 1] gives [1, 3, 0].
                int compareWithLast = compareWithLast(asLast, first, second);
                return compareWithLast;
            }
        };
    }
}
