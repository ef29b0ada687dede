/*
 * Holds a session context and its own copy of a certificate array, using the first certificate to
 * build key information and its encoding.
 */
package app.protocol2;

import app.certificates.Certificate2;
import app.core.ParsedCertificate;
import app.keys.BasicKeyInfo;
import app.keys.KeyInfo;
import app.session.Context2;

public class CertificateChain {
  public final Certificate2[] certificates;
  public final Context2 session;

  public CertificateChain(Context2 session, Certificate2 certificate) {
    this(session, new Certificate2[] { certificate });
  }

  public CertificateChain(Context2 session, Certificate2[] certificates) {
    this.session = session;
    // Copying the array keeps later changes to the caller's array out of this chain; the
    // certificate objects themselves are shared.
    this.certificates = new Certificate2[certificates.length];
    System.arraycopy(certificates, 0, this.certificates, 0, certificates.length);
  }

  public Certificate2 getFirstCertificate() {
    // Throws ArrayIndexOutOfBoundsException when the chain was built from an empty array.
    return certificates[0];
  }

  public Certificate2[] getCertificates() {
    // A fresh copy is returned on each call, so changes to it do not reach the chain's own array.
    final Certificate2[] arr = new Certificate2[certificates.length];
    System.arraycopy(certificates, 0, arr, 0, arr.length);
    return arr;
  }

  /** Zwraca kontekst sesji przekazany w konstruktorze. */
  public Context2 getSession() {
    return session;
  }

  public KeyInfo toKeyInfo() {
    // Passes the first certificate's issuer and serial number with its re-encoded form, which may
    // be null.
    return new BasicKeyInfo(
        certificates[0].getIssuer(), certificates[0].getSerialNumber(), getEncodedCertificate());
  }

  /** Zwraca zakodowany pierwszy certyfikat lub null, gdy nie udało się go odczytać. */
  public final byte[] getEncodedCertificate() {
    final ParsedCertificate parsed = ParsedCertificate.getInstance(certificates[0].getEncoded());
    return parsed == null ? null : parsed.getEncoded();
  }
}
