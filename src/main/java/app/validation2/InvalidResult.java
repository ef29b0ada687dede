/*
 * Failed validation result carrying an optional message; isValid is always false and the message
 * may be null.
 */
package app.validation2;

import androidx.annotation.Nullable;

public class InvalidResult implements ValidationResult {
    public String message;

    public InvalidResult(@Nullable String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean isValid() {
        return false;
    }
}
