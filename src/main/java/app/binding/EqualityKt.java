package app.binding;

import org.jetbrains.annotations.NotNull;

public final class EqualityKt {

    @NotNull
    public final static <T> EqualityCheck<T> equalityComparator() {
        return new DefaultEquality();
    }

    /**
     * Calls obj2.equals(obj), so obj2's equals decides. For example, (null, null) gives true and
     * ("a", null) gives false.
     */
    public static final boolean equalsNullSafe(final Object obj, final Object obj2) {
        return (obj2 != null && obj2.equals(obj)) || (obj2 == null && obj == null);
    }

}
