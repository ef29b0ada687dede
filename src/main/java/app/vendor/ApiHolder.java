package app.vendor;

import org.jetbrains.annotations.Nullable;

/**
 * Holds the implementation of one vendor API. The API is null until a vendor extension registers
 * one; readers check for null themselves.
 */
public final class ApiHolder<T> {
    @Nullable
    private volatile T api;

    @Nullable
    public final T getApi() {
        return api;
    }

    public final void setApi(@Nullable T api) {
        this.api = api;
    }
}
