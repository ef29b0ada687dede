package app.binding;

import org.jetbrains.annotations.Nullable;

/**
 * Default implementation of the {@link EqualityCheck}, compares values with <code>equals</code>
 * and treats two <code>null</code> values as equal
 */
public final class DefaultEquality implements EqualityCheck {

    /**
     * Stateless, so one instance can be shared.
     */
    public DefaultEquality() {
    }

    @Override
    public final boolean areEqual(@Nullable Object first, @Nullable Object second) {
        // Two nulls are equal, and null against any non-null value is unequal.
        return EqualityKt.equalsNullSafe(first, second);
    }

}
