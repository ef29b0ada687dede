/*
 * Equality check whose areEqual casts both arguments to Action2, throwing ClassCastException for
 * anything else, and then returns false. The int constructor ignores its argument.
 */
package app.action.dispatch;

import app.action.Action2;
import app.binding.EqualityCheck;

public final class AlwaysFalseComparator implements EqualityCheck {
    public AlwaysFalseComparator() {
    }

    @Override
    public final boolean areEqual(Object previous, Object current) {
        Action2 oldCaller = (Action2) previous;
        Action2 newCaller = (Action2) current;
        return false;
    }

    public AlwaysFalseComparator(int ignored) {
    }
}
