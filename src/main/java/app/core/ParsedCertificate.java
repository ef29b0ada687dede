/*
 * Holds one X.509 certificate: getInstance builds it from encoded bytes with the X.509
 * CertificateFactory, and getEncoded returns its encoding, or null if encoding fails.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * X.509 certificate parsed from its encoding; getInstance gives null when the bytes do not parse.
 */
public class ParsedCertificate
{
    public final X509Certificate certificate;

    public ParsedCertificate(X509Certificate certificate)
    {
        this.certificate = certificate;
    }

    public static ParsedCertificate getInstance(byte[] encoded)
    {
        try
        {
            // The cast holds because an X.509 factory produces X509Certificate objects.
            return new ParsedCertificate((X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(encoded)));
        }
        catch (CertificateException e)
        {
            // A parse failure becomes null, so callers must check the result.
            return null;
        }
    }

    public byte[] getEncoded()
    {
        try
        {
            return certificate.getEncoded();
        }
        catch (CertificateException e)
        {
            return null;
        }
    }
}
