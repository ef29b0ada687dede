package app.timing;

import androidx.annotation.NonNull;

/**
 * Failure while measuring or comparing times; carries a message and no cause.
 */
public class TimingException extends RuntimeException {

    public TimingException(@NonNull String message) {
        super(message);
    }
}
