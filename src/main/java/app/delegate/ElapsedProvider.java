package app.delegate;

import org.jetbrains.annotations.Nullable;

/**
 * A result that knows how long its request took, in milliseconds; null when not measured.
 */
public interface ElapsedProvider {

    @Nullable
    Long getElapsed();
}
