/*
 * A certificate-path-builder exception that keeps the failure it wraps in its own public field and
 * reports that failure through getCause.
 */
package app.cert.error;

import java.security.cert.CertPath;
import java.security.cert.CertPathBuilderException;

public class WrappedCertPathBuilderException extends CertPathBuilderException implements CauseCarrier {

    /**
     * getCause reads this field instead of the inherited cause.
     */
    public Throwable cause;

    public WrappedCertPathBuilderException(String message, Throwable cause) {
        // Only the message goes to the superclass; the cause lives in the field.
        super(message);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    public WrappedCertPathBuilderException(String message, Throwable cause, CertPath path, int index) {
        super(message, cause);
        this.cause = cause;
    }
}
