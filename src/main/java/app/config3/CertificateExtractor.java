/*
 * Parses CMS signed data with Bouncy Castle and returns the first certificate it carries as an
 * X509Certificate, or null when it carries none.
 */
package app.config3;

import org.bouncycastle.cms.CMSSignedData;

import app.cms.CmsCertificateExtractor;
import app.crypto.pkcs.CertificateHolderConverter;

import java.security.cert.X509Certificate;
import java.util.Collection;

public class CertificateExtractor implements CmsCertificateExtractor {

	public static final String certificateTag = "CERT_EXTRACTOR_TAG";
	public org.slf4j.Logger logger;
	
	public CertificateExtractor() {
		this.logger = org.slf4j.LoggerFactory.getLogger(certificateTag);
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public X509Certificate extractCertificate(byte[] cmsBytes) {
		X509Certificate result = null;
		CMSSignedData cms = null;
		
		try {
			cms = new CMSSignedData(cmsBytes);

			org.bouncycastle.util.CollectionStore cmsStore = (org.bouncycastle.util.CollectionStore) cms.getCertificates();
			// getMatches(null) yields every stored certificate holder; the loop converts only the
			// first and then breaks.
			for (org.bouncycastle.cert.X509CertificateHolder certificateHolder : (Collection<org.bouncycastle.cert.X509CertificateHolder>) cmsStore.getMatches(null)) {
				result = new CertificateHolderConverter().toX509Certificate(certificateHolder);
				// issuer name is computed but not used
				getIssuerName(result);
				break;
			}
			
		} catch (Exception e) {
			// Any parsing or conversion failure, including malformed input bytes, is wrapped in an
			// IllegalStateException that keeps the original as its cause.
			throw new IllegalStateException("Can't extract certificate", e);
		}
		
		return result;
	}
	
	/**
	 * Joins the issuer DN string and the RFC 2253 form of the issuer principal with no separator.
	 */
	public final String getIssuerName(X509Certificate certificate) {
		return certificate.getIssuerDN() + certificate.getIssuerX500Principal().getName();
	}
	
}
