package app.delegate;

import org.jetbrains.annotations.Nullable;

/**
 * A result that asks for its follow-up action to wait, in milliseconds; null means no delay.
 */
public interface DelayedResult {

    @Nullable
    Long getDelay();
}
