/*
 * Content check under which no two items are ever equal; it calls DiffUtilsKt.isNeverSame and
 * ignores the result.
 */
package app.adapter2;

import app.binding.EqualityCheck;

public final class NeverEqualContentsComparator implements EqualityCheck {
    public NeverEqualContentsComparator() {
    }

    @Override
    public final boolean areEqual(Object first, Object second) {
        DiffUtilsKt.isNeverSame(first, second);
        return false;
    }

    public NeverEqualContentsComparator(int variant) {
    }
}
