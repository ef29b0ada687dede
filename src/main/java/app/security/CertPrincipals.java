/*
 * Parses the to-be-signed part of a certificate or CRL with Bouncy Castle and wraps the issuer or
 * subject name in a DistinguishedName. Parsing failures surface as IOException. They are rethrown
 * as the checked exception that fits the input, carrying only the original exception's string
 * form.
 */
package app.security;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.x509.X509Name;
import org.bouncycastle.asn1.x509.TBSCertList;
import org.bouncycastle.asn1.x509.TBSCertificate;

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
	try {
  	    // The TBS bytes are parsed again on each call; nothing is kept between issuer and subject
  	    // lookups.
  	    TBSCertificate tbs = TBSCertificate.getInstance(
			ASN1Primitive.fromByteArray(cert.getTBSCertificate()));
	    // X509Name.getInstance converts the issuer, so the DistinguishedName constructor taking an
	    // X509Name is chosen.
	    return new DistinguishedName(
		X509Name.getInstance(tbs.getIssuer()));
	} catch (IOException ex) {    
	    throw new CertificateEncodingException(ex.toString());
	}
    }
    /**
     * Find the certificate subject name
     */
    public static DistinguishedName certSubject(X509Certificate cert)
    throws CertificateEncodingException {
	try {
            TBSCertificate tbs = TBSCertificate.getInstance(
			ASN1Primitive.fromByteArray(cert.getTBSCertificate()));
	    return new DistinguishedName(
		X509Name.getInstance(tbs.getSubject()));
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
	    TBSCertList tbs = TBSCertList.getInstance(ASN1Primitive.fromByteArray(crl.getTBSCertList()));
	    // Same conversion as for certificates, applied to the CRL's issuer.
	    return new DistinguishedName(X509Name.getInstance(tbs.getIssuer()));
	} catch (IOException ex) {    
	    throw new CRLException(ex.toString());
	}
    }

}
