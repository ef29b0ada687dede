/*
 * Identity check under which no pair is ever the same item; the helper's result is discarded and
 * false is returned.
 */
package app.adapter2;

import app.binding.EqualityCheck;

public final class NeverEqualItemsComparator implements EqualityCheck {
    public NeverEqualItemsComparator() {
    }

    @Override
    public final boolean areEqual(Object first, Object second) {
        DiffUtilsKt.isNeverSameContent(first, second);
        return false;
    }

    public NeverEqualItemsComparator(int variant) {
    }
}
