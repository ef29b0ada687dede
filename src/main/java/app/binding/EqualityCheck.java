package app.binding;

import org.jetbrains.annotations.Nullable;

/**
 * Decides whether two possibly null values count as equal.
 */
public interface EqualityCheck<T> {

    /**
     * Checks if two given objects are equal
     *
     * @param first  Object to check against
     * @param second Object to check
     * @return <code>true</code> if both objects are equal, <code>false</code> otherwise.
     */
    boolean areEqual(@Nullable T first, @Nullable T second);
}
