/*
 * Contract for a certificate check that answers with one boolean.
 */
package app.certificate4;

public interface CertificateChecker {

    boolean isValid();
}
