package app.action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Key-value environment that an action provider hands to its resolvers and filters.
 */
public interface ActionContext {

    /**
     * Returns the value stored under the key, or null when there is none.
     */
    @Nullable
    Object get(@NonNull Object key);

    /**
     * Stores the value under the key.
     */
    void set(@NonNull Object key, @Nullable Object value);
}
