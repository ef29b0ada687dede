/*
 * A certificate-encoding exception that carries a wrapped failure in a public field, which
 * getCause returns in place of the inherited cause.
 */
package app.cert.error;

import java.security.cert.CertificateEncodingException;

public class WrappedCertificateEncodingException extends CertificateEncodingException implements CauseCarrier {

    public Throwable cause;

    public WrappedCertificateEncodingException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
