/*
 * An IOException that carries a wrapped failure in a public field and returns it from getCause.
 */
package app.cert.error;

import java.io.IOException;

public class WrappedIOException extends IOException implements CauseCarrier {

    public Throwable cause;

    public WrappedIOException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
