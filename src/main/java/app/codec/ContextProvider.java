package app.codec;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * Provides access to the Android context.
 */
public interface ContextProvider {
    /**
     * Implementations must not return null.
     */
    @NotNull
    Context getContext2();
}
