/*
 * An exception carrying an HTTP-style status code, its description and an optional parsed error
 * body.
 */
package app.network;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class StatusCodeException extends Exception {
    public final int statusCode;
    public final String description;
    public final @Nullable Serializable errorBody;

    /**
     * The two-argument form leaves errorBody null.
     */
    public StatusCodeException(int statusCode, String description) {
        this(statusCode, description, null);
    }

    public StatusCodeException(int statusCode, String description,
                               @Nullable Serializable errorBody) {
        // The message puts the description first: code 404 with description "Not Found" gives
        // "StatusCode = Not Found (404)".
        super(String.format("StatusCode = %s (%s)", description, statusCode));
        this.statusCode = statusCode;
        this.description = description;
        this.errorBody = errorBody;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getDescription() {
        return description;
    }

    public @Nullable Serializable getErrorBody() {
        return errorBody;
    }
}
