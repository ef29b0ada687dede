/*
 * Content check that reports every pair as equal, so matched items are never seen as changed; the
 * helper's return value is discarded.
 */
package app.adapter2;

import app.binding.EqualityCheck;

public final class AlwaysEqualContentsComparator implements EqualityCheck {
    public AlwaysEqualContentsComparator() {
    }

    @Override
    public final boolean areEqual(Object first, Object second) {
        DiffUtilsKt.isAlwaysSameContent(first, second);
        return true;
    }

    public AlwaysEqualContentsComparator(int variant) {
    }
}
