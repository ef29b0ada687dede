/*
 * A certificate-path-validator exception that stores its wrapped failure in a public field
 * returned by getCause. One constructor also passes the path and failing index up to the
 * superclass.
 */
package app.cert.error;

import java.security.cert.CertPath;
import java.security.cert.CertPathValidatorException;

public class WrappedCertPathValidatorException extends CertPathValidatorException implements CauseCarrier {

    public WrappedCertPathValidatorException(String message) {
        // The cause field stays null here, so getCause returns null.
        super(message);
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    public Throwable cause;

    public WrappedCertPathValidatorException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    public WrappedCertPathValidatorException(String message, Throwable cause, CertPath path, int index) {
        // The superclass keeps the path and index, which getCertPath and getIndex return.
        super(message, cause, path, index);
        this.cause = cause;
    }
}
