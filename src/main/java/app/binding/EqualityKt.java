package app.binding;

import org.jetbrains.annotations.NotNull;

public final class EqualityKt {

    @NotNull
    public final static <T> EqualityCheck<T> equalityComparator() {
        return new DefaultEquality();
    }

    /**
     * Calls second.equals(first), so second's equals decides. For example, (null, null) gives true and
     * ("a", null) gives false.
     */
    public static final boolean equalsNullSafe(final Object first, final Object second) {
        return (second != null && second.equals(first)) || (second == null && first == null);
    }

}
