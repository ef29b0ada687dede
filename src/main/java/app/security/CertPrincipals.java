package app.security;

import a.c10.f0;
import a.v20.c2;
import a.v20.j1;
import a.v20.l1;

import java.io.IOException;
import java.security.cert.CRLException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;

/**
 * Extracts issuer and subject names from X.509 certificates and
 * certificate revocation lists.
 */
public class CertPrincipals {

    /**
     * Find the certificate issuer name
     */
    public static DistinguishedName certIssuer(X509Certificate cert)
    throws CertificateEncodingException {
	// The name is read by parsing the TBS bytes on every call. Nothing is cached, so repeated
	// calls parse again.
	try {
  	    l1 tbs = l1.G(
			f0.K(cert.getTBSCertificate()));
	    return new DistinguishedName(
		c2.O(tbs.I()));
	} catch (IOException ex) {    
	    // Parse errors are reported with only the original message text.
	    throw new CertificateEncodingException(ex.toString());
	}
    }
    /**
     * Find the certificate subject name
     */
    public static DistinguishedName certSubject(X509Certificate cert)
    throws CertificateEncodingException {
	try {
            l1 tbs = l1.G(
			f0.K(cert.getTBSCertificate()));
	    return new DistinguishedName(
		c2.O(tbs.O()));
	} catch (IOException ex) {    
	    throw new CertificateEncodingException(ex.toString());
	}
    }

    /**
     * Find the CRL issuer name
     */
    public static  DistinguishedName crlIssuer(X509CRL crl)
    throws CRLException {
	try {
	    // get TBSCertList
	    j1 tbs = j1.E(f0.K(crl.getTBSCertList()));
	    // CRL parse errors become CRLException, just as certificate parse errors become
	    // CertificateEncodingException above.
	    return new DistinguishedName(c2.O(tbs.G()));
	} catch (IOException ex) {    
	    throw new CRLException(ex.toString());
	}
    }

}
