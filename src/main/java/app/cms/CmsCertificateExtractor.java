package app.cms;

import java.security.cert.X509Certificate;

/**
 * Reads the certificate carried by CMS-encoded bytes.
 */
public interface CmsCertificateExtractor {

    X509Certificate extractCertificate(byte[] cmsBytes);
}
