package app.callback2;

import androidx.annotation.NonNull;

/**
 * Accepts a string value.
 */
public interface StringConsumer
{
    /**
     * Implementations may rely on value not being null, as the annotation states.
     */
    void accept(@NonNull String value);
}
