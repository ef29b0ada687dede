/*
 * Outcome of validating one value: validity plus an optional message.
 */
package app.validation2;

import androidx.annotation.Nullable;

public interface ValidationResult {

    @Nullable
    String getMessage();

    boolean isValid();

}
