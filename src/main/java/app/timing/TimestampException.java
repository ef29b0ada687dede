/*
 * Timing exception that only carries a message, passed to TimingException.
 */
package app.timing;

import androidx.annotation.NonNull;

public class TimestampException extends TimingException {

    public TimestampException(@NonNull String message) {
        super(message);
    }
}
