/*
 * Identity check that treats any two items as the same item; the result of the DiffUtilsKt call is
 * discarded and true is returned.
 */
package app.adapter2;

import app.binding.EqualityCheck;

public final class AlwaysEqualItemsComparator implements EqualityCheck {
    public AlwaysEqualItemsComparator() {
    }

    @Override
    public final boolean areEqual(Object first, Object second) {
        DiffUtilsKt.isAlwaysSame(first, second);
        return true;
    }

    public AlwaysEqualItemsComparator(int variant) {
    }
}
