/*
 * Stateless static helpers for descriptors and equality lookups. The private constructor prevents
 * instantiation.
 */
package app.action.dispatch;

import app.action.ActionDescriptor;

public final class ActionUtils {
    private ActionUtils() {
    }

    /**
     * Returns the simple class name of the given descriptor.
     */
    public static String getActionSimpleName(ActionDescriptor actionDescriptor) {
        return actionDescriptor.getClass().getSimpleName();
    }

    /**
     * Compares with item.equals, so a null item throws NullPointerException while null elements
     * simply fail to match. An empty list returns false.
     */
    public static <T> boolean containsEquivalent(T item, T... list) {
        for (T elem : list) {
            if (item.equals(elem)) return true;
        }

        return false;
    }
}
