/*
 * Contract for a server certificate check that answers with one boolean.
 */
package app.certificate4;

public interface ServerCertificateCheck {

    boolean isValid();
}
